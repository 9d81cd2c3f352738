package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * count is the running counter that can be reset alone; totalCount keeps the lifetime total.
 */
@Entity(tableName = "tasbeeh")
data class TasbeehEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val count: Int,
    val totalCount: Int
)
