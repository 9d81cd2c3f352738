package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The settings queries read only the row with id 1.
 */
@Entity(tableName = "app_settings")
data class AppSettingsEntity(
    @PrimaryKey
    val id: Int = 1,
    val isDarkModeOn: Boolean,
    val isHapticActive: Boolean,
    val fontScale: Float,
    val fontName: String
)
