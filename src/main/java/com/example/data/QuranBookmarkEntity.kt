/*
 * The bookmark row. Its id defaults to 1, the fixed id that every bookmark query filters on.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quran_bookmark")
data class QuranBookmarkEntity(
    @PrimaryKey
    val id: Int = 1, 
    val surahIndex: Int,
    val surahName: String,
    val lastReadTimestamp: Long
)
