package com.example.ui.theme

import androidx.compose.ui.graphics.Color

val IslamicDarkGreen = Color(0xFF0D4D36)
val IslamicMediumGreen = Color(0xFF2E7D57)
val GoldAccent = Color(0xFFA87B12)
val GoldLight = Color(0xFFF3E2A9)
