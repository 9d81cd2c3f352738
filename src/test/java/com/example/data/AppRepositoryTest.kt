package com.example.data

import com.example.appDatabase
import com.example.appRepository
import com.example.forgetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private lateinit var repository: AppRepository

    @Before
    fun seed() = runBlocking {
        repository = appRepository()
        repository.ensureDatabaseSeeded()
    }

    @After
    fun close() = forgetDatabase()

    private fun tasbeeh(id: String) = runBlocking { repository.allTasbeeh.first().single { it.id == id } }
    private fun deed(id: String) = runBlocking { repository.allGoodDeeds.first().single { it.id == id } }

    @Test
    fun seedingFillsSettingsDhikrsAndDeedsOnceAndKeepsSavedCounts() = runBlocking {
        assertEquals(AppSettingsEntity(1, false, true, 1.0f, "Cairo"), repository.appSettings.first())
        assertEquals(5, repository.allTasbeeh.first().size)
        assertEquals(6, repository.allGoodDeeds.first().size)

        repository.incrementTasbeeh("dhikr_1")
        repository.incrementGoodDeed("deed_1", 5L)
        repository.ensureDatabaseSeeded()

        assertEquals(1, tasbeeh("dhikr_1").count)
        assertEquals(1, deed("deed_1").completedCount)
        assertEquals(6, repository.allGoodDeeds.first().size)
    }

    @Test
    fun tasbeehCountsRiseAndResetAndEachChangeIsEmitted() = runBlocking {
        val raised = async(Dispatchers.IO) { withTimeout(5000) { repository.allTasbeeh.first { list -> list.any { it.count == 2 } } } }
        repository.incrementTasbeeh("dhikr_2")
        repository.incrementTasbeeh("dhikr_2")
        assertEquals(TasbeehEntity("dhikr_2", "الحمد لله", 2, 2), raised.await().single { it.id == "dhikr_2" })

        repository.resetTasbeeh("dhikr_2")
        assertEquals(0 to 2, tasbeeh("dhikr_2").let { it.count to it.totalCount })

        repository.insertTasbeeh(TasbeehEntity("dhikr_2", "الحمد لله", 7, 9))
        repository.insertTasbeeh(TasbeehEntity("dhikr_6", "أستغفر الله", 0, 0))
        assertEquals(7 to 9, tasbeeh("dhikr_2").let { it.count to it.totalCount })
        assertEquals(6, repository.allTasbeeh.first().size)

        repository.resetAllTasbeehs()
        assertTrue(repository.allTasbeeh.first().all { it.count == 0 && it.totalCount == 0 })
    }

    @Test
    fun bookmarkKeepsOneSlotStampedAtSavingAndClears() = runBlocking {
        val before = System.currentTimeMillis()
        repository.saveBookmark(2, "البقرة")
        repository.saveBookmark(18, "الكهف")
        val bookmark = repository.quranBookmark.first()!!
        assertEquals(Triple(1, 18, "الكهف"), Triple(bookmark.id, bookmark.surahIndex, bookmark.surahName))
        assertTrue(bookmark.lastReadTimestamp in before..System.currentTimeMillis())

        repository.clearBookmark()
        assertNull(repository.quranBookmark.first())
    }

    @Test
    fun savedSettingsAreEmittedAsRowOne() = runBlocking {
        val settings = AppSettingsEntity(1, isDarkModeOn = true, isHapticActive = false, fontScale = 1.25f, fontName = "Amiri")
        repository.saveSettings(settings)
        assertEquals(settings, repository.appSettings.first())
    }

    @Test
    fun goodDeedIncrementStampsTimeAndResetClearsAll() = runBlocking {
        repository.incrementGoodDeed("deed_3", 1000L)
        repository.incrementGoodDeed("deed_3", 2000L)
        assertEquals(GoodDeedEntity("deed_3", "مئة تسبيحة واستغفار بنية الأجر له", 2, 2000L), deed("deed_3"))

        repository.resetAllDeeds()
        assertTrue(repository.allGoodDeeds.first().all { it.completedCount == 0 })
    }

    @Test
    fun customPrayersGetIdsFromSqliteAndAreDeleted() = runBlocking {
        repository.insertCustomPrayer(CustomPrayerEntity(text = "دعاء أول", category = "أدعية قصيرة", timestamp = 1L))
        repository.insertCustomPrayer(CustomPrayerEntity(text = "دعاء ثان", category = "أدعية طويلة", timestamp = 2L))
        val stored = repository.allCustomPrayers.first()
        assertEquals(listOf(1, 2), stored.map { it.id })

        repository.deleteCustomPrayer(stored[1])
        repository.insertCustomPrayer(CustomPrayerEntity(text = "دعاء ثالث", category = "أدعية قصيرة", timestamp = 3L))
        // AUTOINCREMENT never hands out a deleted row's id again.
        assertEquals(listOf(1, 3), repository.allCustomPrayers.first().map { it.id })
    }

    @Test
    fun reopeningTheSameFilePassesTheSchemaCheck() = runBlocking {
        repository.incrementTasbeeh("dhikr_4")
        forgetDatabase(keepFile = true)
        assertEquals(1, appDatabase().tasbeehDao().getAllTasbeeh().first().single { it.id == "dhikr_4" }.count)
    }
}
