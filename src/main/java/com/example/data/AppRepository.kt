/*
 * Gives the app one place to reach the database. It exposes live Flow streams for deeds, tasbeeh
 * counters, the Quran bookmark, settings and custom prayers, and passes each write to the matching
 * DAO. ensureDatabaseSeeded adds default settings, five preset dhikr entries and six default
 * deeds. Settings and the bookmark are each written as a single row with id 1, which is also the
 * row their queries read.
 */
package com.example.data

import kotlinx.coroutines.flow.Flow

class AppRepository(private val db: AppDatabase) {
    /**
     * Each flow is obtained once, when the repository is built, and every collector shares that
     * same query stream.
     */
    val allGoodDeeds: Flow<List<GoodDeedEntity>> = db.goodDeedDao().getAllGoodDeeds()
    val allTasbeeh: Flow<List<TasbeehEntity>> = db.tasbeehDao().getAllTasbeeh()
    /**
     * Nullable because the id-1 row may not exist yet: the bookmark stays null until saveBookmark
     * runs, and settings stay null until seeding or saveSettings writes them.
     */
    val quranBookmark: Flow<QuranBookmarkEntity?> = db.quranBookmarkDao().getBookmark()
    val appSettings: Flow<AppSettingsEntity?> = db.appSettingsDao().getSettings()
    val allCustomPrayers: Flow<List<CustomPrayerEntity>> = db.customPrayerDao().getAllCustomPrayers()

    /**
     * Each step checks before it writes, so a repeated call leaves existing settings and deeds as
     * they are. Any exception is logged and swallowed, so callers cannot tell whether seeding
     * finished, and steps completed before a failure stay written.
     */
    suspend fun ensureDatabaseSeeded() {
        try {
            android.util.Log.d("AppRepository", "Starting database seeding check...")
            // Seed AppSettings if missing
            val settings = db.appSettingsDao().getSettingsFirst()
            // Null means there is no id-1 row. An existing row is never overwritten here, whatever
            // its values.
            if (settings == null) {
                db.appSettingsDao().saveSettings(
                    AppSettingsEntity(
                        id = 1,
                        isDarkModeOn = false,
                        isHapticActive = true,
                        fontScale = 1.0f,
                        fontName = "Cairo"
                    )
                )
                android.util.Log.d("AppRepository", "Settings seeded successfully.")
            }

            // Pre-seed Dhikrs if missing
            val commonDhikrs = listOf(
                TasbeehEntity(id = "dhikr_1", name = "سبحان الله", count = 0, totalCount = 0),
                TasbeehEntity(id = "dhikr_2", name = "الحمد لله", count = 0, totalCount = 0),
                TasbeehEntity(id = "dhikr_3", name = "الله أكبر", count = 0, totalCount = 0),
                TasbeehEntity(id = "dhikr_4", name = "لا إله إلا الله", count = 0, totalCount = 0),
                TasbeehEntity(id = "dhikr_5", name = "لا إله إلا أنت سبحانك إني كنت من الظالمين", count = 0, totalCount = 0)
            )
            // Unlike the other two steps, this runs on every call. It passes each preset, with
            // zero counts and a fixed id from dhikr_1 to dhikr_5, to insertTasbeehIfMissing.
            for (dhikr in commonDhikrs) {
                db.tasbeehDao().insertTasbeehIfMissing(dhikr)
            }
            android.util.Log.d("AppRepository", "Dhikrs/Tasbeeh seeded successfully.")

            // Seed default good deeds if table is empty
            val existingCount = db.goodDeedDao().getGoodDeedsCount()
            // Only an empty table is seeded. If even one deed is present, none of the six defaults
            // is inserted, so defaults the user has deleted are not restored.
            if (existingCount == 0) {
                val defaultDeeds = listOf(
                    GoodDeedEntity(id = "deed_1", title = "قراءة الفاتحة ووهب ثوابها للشهيد", completedCount = 0, lastCompletedTimestamp = 0L),
                    GoodDeedEntity(id = "deed_2", title = "قراءة سورة الملك ووهب ثوابها للشهيد", completedCount = 0, lastCompletedTimestamp = 0L),
                    GoodDeedEntity(id = "deed_3", title = "مئة تسبيحة واستغفار بنية الأجر له", completedCount = 0, lastCompletedTimestamp = 0L),
                    GoodDeedEntity(id = "deed_4", title = "الصدقة المادية أو المعنوية كصدقة جارية للشهيد", completedCount = 0, lastCompletedTimestamp = 0L),
                    GoodDeedEntity(id = "deed_5", title = "الدعاء للشهيد بالرحمة والمغفرة بظهر الغيب", completedCount = 0, lastCompletedTimestamp = 0L),
                    GoodDeedEntity(id = "deed_6", title = "ركعتين نافلة بنية نيل رضا الله وإهداء الثواب للشهيد", completedCount = 0, lastCompletedTimestamp = 0L)
                )
                for (deed in defaultDeeds) {
                    db.goodDeedDao().insertOrUpdateDeed(deed)
                }
                android.util.Log.d("AppRepository", "Good deeds seeded successfully.")
            }
        } catch (e: Exception) {
            android.util.Log.e("AppRepository", "Error seeding database", e)
        }
    }

    // CustomPrayer operations
    suspend fun insertCustomPrayer(prayer: CustomPrayerEntity) { db.customPrayerDao().insertCustomPrayer(prayer) }
    suspend fun deleteCustomPrayer(prayer: CustomPrayerEntity) { db.customPrayerDao().deleteCustomPrayer(prayer) }

    // Worship ops
    suspend fun incrementGoodDeed(id: String, timestamp: Long) { db.goodDeedDao().incrementCompletedCount(id, timestamp) }
    suspend fun resetAllDeeds() { db.goodDeedDao().resetAllDeeds() }

    suspend fun incrementTasbeeh(id: String) { db.tasbeehDao().incrementTasbeeh(id) }
    suspend fun resetTasbeeh(id: String) { db.tasbeehDao().resetTasbeeh(id) }
    suspend fun resetAllTasbeehs() { db.tasbeehDao().resetAllTasbeehs() }
    suspend fun insertTasbeeh(tasbeeh: TasbeehEntity) { db.tasbeehDao().insertOrUpdateTasbeeh(tasbeeh) }

    // Quran operations
    suspend fun saveBookmark(surahIndex: Int, surahName: String) {
        // The fixed id 1 holds at most one bookmark row. Each save stamps it with the time of the
        // call.
        db.quranBookmarkDao().saveBookmark(
            QuranBookmarkEntity(
                id = 1,
                surahIndex = surahIndex,
                surahName = surahName,
                lastReadTimestamp = System.currentTimeMillis()
            )
        )
    }
    suspend fun clearBookmark() { db.quranBookmarkDao().clearBookmark() }

    // Settings operations
    suspend fun saveSettings(settings: AppSettingsEntity) { db.appSettingsDao().saveSettings(settings) }
}
