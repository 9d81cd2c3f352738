/*
 * Declares access to custom_prayers: a Flow of every row, an insert that aborts on a duplicate id,
 * and a delete matched by primary key.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomPrayerDao {
    @Query("SELECT * FROM custom_prayers")
    fun getAllCustomPrayers(): Flow<List<CustomPrayerEntity>>

    @Insert
    suspend fun insertCustomPrayer(prayer: CustomPrayerEntity)

    @Delete
    suspend fun deleteCustomPrayer(prayer: CustomPrayerEntity)
}
