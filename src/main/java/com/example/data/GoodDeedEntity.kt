/*
 * One row of the good_deeds table: a string key, a title, a completion count and the last
 * completion time.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "good_deeds")
data class GoodDeedEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val completedCount: Int,
    val lastCompletedTimestamp: Long
)
