/*
 * Declares access to a single bookmark slot. Every query pins id 1, so a save overwrites that one
 * row and clearing deletes it.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface QuranBookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBookmark(bookmark: QuranBookmarkEntity)

    /**
     * Emits null when row 1 does not exist. It does not fail.
     */
    @Query("SELECT * FROM quran_bookmark WHERE id = 1 LIMIT 1")
    fun getBookmark(): Flow<QuranBookmarkEntity?>

    @Query("DELETE FROM quran_bookmark WHERE id = 1")
    suspend fun clearBookmark()
}
