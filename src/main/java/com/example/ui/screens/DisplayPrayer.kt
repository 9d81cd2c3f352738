/*
 * Holds one prayer's text and category for display, optionally with its source CustomPrayerEntity.
 */
package com.example.ui.screens

import com.example.data.CustomPrayerEntity

data class DisplayPrayer(
    val id: Int? = null,
    val text: String,
    val category: String,
    val isCustom: Boolean = false,
    val customEntityReference: CustomPrayerEntity? = null
)
