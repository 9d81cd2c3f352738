/*
 * Declares the tasbeeh counter queries. Each row keeps a count that can be reset and a running
 * totalCount. Both rise together, and different queries reset them.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TasbeehDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateTasbeeh(tasbeeh: TasbeehEntity)

    /**
     * With IGNORE, inserting an id that already exists keeps the stored counts. The REPLACE insert
     * above overwrites them instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTasbeehIfMissing(tasbeeh: TasbeehEntity)

    @Query("SELECT * FROM tasbeeh")
    fun getAllTasbeeh(): Flow<List<TasbeehEntity>>

    @Query("SELECT COUNT(*) FROM tasbeeh")
    suspend fun getTasbeehCount(): Int

    @Query("UPDATE tasbeeh SET count = count + 1, totalCount = totalCount + 1 WHERE id = :id")
    suspend fun incrementTasbeeh(id: String)

    /**
     * Only count is cleared, so totalCount keeps the lifetime tally. For example, 33/99 becomes
     * 0/99.
     */
    @Query("UPDATE tasbeeh SET count = 0 WHERE id = :id")
    suspend fun resetTasbeeh(id: String)

    @Query("UPDATE tasbeeh SET count = 0, totalCount = 0")
    suspend fun resetAllTasbeehs()
}
