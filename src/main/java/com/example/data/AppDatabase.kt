/*
 * Declares the Room database over five entity tables at schema version 2 and returns one shared
 * instance per process; callers take each table's DAO from that instance. If the stored schema
 * version differs and no migration exists, the builder setting drops and recreates all tables, so
 * their data is lost.
 */
package com.example.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

@Database(
    entities = [
        GoodDeedEntity::class,
        TasbeehEntity::class,
        QuranBookmarkEntity::class,
        AppSettingsEntity::class,
        CustomPrayerEntity::class
    ],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun goodDeedDao(): GoodDeedDao
    abstract fun tasbeehDao(): TasbeehDao
    abstract fun quranBookmarkDao(): QuranBookmarkDao
    abstract fun appSettingsDao(): AppSettingsDao
    abstract fun customPrayerDao(): CustomPrayerDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context, scope: CoroutineScope): AppDatabase {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two racing threads from each building
            // a database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "athar_alshaheed_db"
                )
                .fallbackToDestructiveMigration()
                .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
