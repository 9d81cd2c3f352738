/*
 * Describes one grid menu entry: its title, route, and a tinted icon with its content description.
 */
package com.example.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class GridMenuItem(
    val title: String,
    val route: String,
    val icon: ImageVector,
    val contentDescription: String,
    val iconTint: Color
)
