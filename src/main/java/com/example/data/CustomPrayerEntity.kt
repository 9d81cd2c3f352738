package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets SQLite assign the next one on insert.
 */
@Entity(tableName = "custom_prayers")
data class CustomPrayerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val text: String,
    val category: String,
    val timestamp: Long
)
