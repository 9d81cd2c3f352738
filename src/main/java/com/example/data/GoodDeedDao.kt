/*
 * Declares access to good_deeds: a live list, a row count, an upsert keyed on id, a per-deed
 * increment that stamps the completion time, and a reset of every row.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface GoodDeedDao {
    @Query("SELECT * FROM good_deeds")
    fun getAllGoodDeeds(): Flow<List<GoodDeedEntity>>

    @Query("SELECT COUNT(*) FROM good_deeds")
    suspend fun getGoodDeedsCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateDeed(deed: GoodDeedEntity)

    /**
     * The increment is done in SQL on the stored value, and an unknown id updates nothing.
     */
    @Query("UPDATE good_deeds SET completedCount = completedCount + 1, lastCompletedTimestamp = :timestamp WHERE id = :id")
    suspend fun incrementCompletedCount(id: String, timestamp: Long)

    @Query("UPDATE good_deeds SET completedCount = 0, lastCompletedTimestamp = 0")
    suspend fun resetAllDeeds()
}
