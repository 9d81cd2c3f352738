package com.example.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

private val AppColors = lightColorScheme(
    primary = IslamicDarkGreen,
    onPrimary = Color.White,
    primaryContainer = Color(0xFFDCEFE2),
    onPrimaryContainer = IslamicDarkGreen,
    secondary = IslamicMediumGreen,
    onSecondary = Color.White,
    secondaryContainer = GoldLight,
    tertiary = GoldAccent,
    background = Color(0xFFFBF8F1),
    surface = Color(0xFFFFFDF8),
    surfaceVariant = Color(0xFFEDE7D8),
    surfaceContainerHighest = Color(0xFFF1ECE0)
)

/**
 * The app's Material 3 theme; the whole app is laid out right to left.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        MaterialTheme(colorScheme = AppColors, content = content)
    }
}
