package com.example.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.example.MainActivity
import com.example.appDatabase
import com.example.clipboardText
import com.example.closeApp
import com.example.data.PrayersProvider
import com.example.sharedText
import com.example.ui.screens.wirdVerses
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DailyWirdAndMemorialTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @After
    fun close() = app.closeApp()

    private val dhikrs = listOf("سبحان الله", "الحمد لله", "الله أكبر", "لا إله إلا الله", "لا إله إلا أنت سبحانك إني كنت من الظالمين")

    /** The one text of these candidates that the screen shows, once the screen shows one. */
    private fun shown(candidates: List<String>): String {
        app.waitUntil(10_000) { candidates.any { app.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        return candidates.single { app.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openWird() {
        app.onNodeWithText("الورد اليومي").performClick()
    }

    @Test
    fun theWirdShowsAVerseADhikrAndAPrayerAndRefreshPicksAnew() {
        openWird()
        val verse = shown(wirdVerses.map { it.first })
        shown(dhikrs)
        shown(PrayersProvider.prayersList.map { it.text })
        repeat(20) {
            if (shown(wirdVerses.map { it.first }) == verse) {
                app.onNodeWithContentDescription("\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u0648\u0631\u062f \u0627\u0644\u0631\u0648\u062d\u064a \u0627\u0644\u0643\u0644\u064a").performClick()
            }
        }
        assertNotEquals(verse, shown(wirdVerses.map { it.first }))
    }

    @Test
    fun copyAndShareCarryTheShownVerseAndDhikr() {
        openWird()
        val verse = wirdVerses.single { it.first == shown(wirdVerses.map { v -> v.first }) }
        app.onNodeWithContentDescription("\u0646\u0633\u062e \u0622\u064a\u0629 \u0627\u0644\u0648\u0631\u062f").performClick()
        assertEquals("${verse.first} (${verse.second})", clipboardText())
        val dhikr = shown(dhikrs)
        app.onNodeWithContentDescription("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0630\u0643\u0631").performClick()
        assertEquals(dhikr, sharedText(app.activity))
    }

    @Test
    fun finishingTheWirdRaisesTheShownDhikrsCounts() {
        openWird()
        val dhikr = shown(dhikrs)
        val done = hasClickAction() and hasText("\u0642\u0627\u0631\u0623\u062a", substring = true)
        app.onNode(done).performScrollTo().performClick()
        app.waitUntil(10_000) {
            val stored = runBlocking { appDatabase().tasbeehDao().getAllTasbeeh().first() }.single { it.name == dhikr }
            stored.count == 1 && stored.totalCount == 1
        }
        assertEquals("تقبّل الله منك", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMemorialShowsItsCardsAndPhoto() {
        app.onNodeWithText("سيرة الشهيد").performClick()
        app.onNodeWithText("الذكرى والسيرة العطرة").assertExists()
        app.onNodeWithText("البقرة - ١٥٤").assertExists()
        app.onNodeWithContentDescription("صورة الشهيد خالد منصور").assertExists()
        app.onNodeWithText("كلمات ومشاعر عطرة صالحة").performScrollTo()
    }
}
