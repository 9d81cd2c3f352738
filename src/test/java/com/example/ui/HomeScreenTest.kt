package com.example.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.MainActivity
import com.example.appDatabase
import com.example.clipboardText
import com.example.data.PrayersProvider
import com.example.closeApp
import com.example.scrollTo
import com.example.sharedText
import com.example.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @After
    fun close() = app.closeApp()

    /** The prayer that the home prayer card shows now. */
    private fun shownPrayer() = PrayersProvider.prayersList.map { it.text }
        .single { app.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startShowsHomeWithTheSeededDeeds() {
        app.waitForText("قراءة الفاتحة ووهب ثوابها للشهيد")
        app.scrollTo("ركعتين نافلة بنية نيل رضا الله وإهداء الثواب للشهيد")
    }

    @Test
    fun homeShowsTopBarHeroPrayerCardAndMenu() {
        app.onNodeWithText("أثر الشهيد").assertExists()
        app.onNodeWithText("سامر خليل").assertExists()
        app.onNodeWithText("دعاء اليوم").assertExists()
        shownPrayer()
        listOf("أدعية للشهيد", "الورد اليومي", "سيرة الشهيد").forEach { app.onNodeWithText(it).assertExists() }
    }

    @Test
    fun refreshShowsAnotherPrayerFromTheProvider() {
        val first = shownPrayer()
        repeat(20) {
            if (shownPrayer() == first) app.onNodeWithContentDescription("تغيير الدعاء").performClick()
        }
        assertNotEquals(first, shownPrayer())
    }

    @Test
    fun copyPutsTheShownPrayerOnTheClipboard() {
        app.onNodeWithContentDescription("نسخ الدعاء").performClick()
        assertEquals(shownPrayer(), clipboardText())
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheShownPrayer() {
        app.onNodeWithContentDescription("مشاركة الدعاء").performClick()
        assertEquals(shownPrayer(), sharedText(app.activity))
    }

    @Test
    fun eachMenuItemOpensItsSectionAndBackReturnsHome() {
        app.onNodeWithText("أدعية للشهيد").performClick()
        app.onNodeWithText("أدعية وأذكار الشهيد").assertExists()
        app.onNodeWithContentDescription("عودة للخلف").performClick()

        app.onNodeWithText("سيرة الشهيد").performClick()
        app.onNodeWithText("الذكرى والسيرة العطرة").assertExists()
        app.onNodeWithContentDescription("عودة").performClick()

        app.onNodeWithText("الورد اليومي").performClick()
        app.onNodeWithText("سامر خليل").assertDoesNotExist()
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.onNodeWithText("سامر خليل").assertExists()
    }

    @Test
    fun doneRaisesTheDeedsCountAndTheCardShowsIt() {
        app.waitForText("قراءة الفاتحة ووهب ثوابها للشهيد")
        app.onNodeWithTag("btn_complete_deed_1").performClick()
        app.onNodeWithText("أحسنت! قُبل").assertExists()
        app.waitForText("تم إهداؤها: 1 مرات للشهيد")
        val stored = runBlocking { appDatabase().goodDeedDao().getAllGoodDeeds().first() }
        assertEquals(1, stored.single { it.id == "deed_1" }.completedCount)
    }
}
