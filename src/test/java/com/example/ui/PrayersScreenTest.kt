package com.example.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.MainActivity
import com.example.appRepository
import com.example.clipboardText
import com.example.data.CustomPrayerEntity
import com.example.data.PrayersProvider
import com.example.closeApp
import com.example.scrollTo
import com.example.sharedText
import com.example.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// No screen-size qualifier here: with one, a text field in a dialog never lets Compose idle
// under Robolectric (robolectric/robolectric#8460).
class PrayersScreenTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    private val short = PrayersProvider.getPrayersByCategory("أدعية قصيرة").map { it.text }
    private val long = PrayersProvider.getPrayersByCategory("أدعية طويلة").map { it.text }

    @Before
    fun openPrayers() {
        app.onNodeWithText("أدعية للشهيد").performClick()
    }

    @After
    fun close() = app.closeApp()

    private fun storedPrayers() = runBlocking { appRepository().allCustomPrayers.first() }

    private fun counters(count: Int) = app.onAllNodes(hasText("$count") and hasClickAction()).fetchSemanticsNodes().size

    @Test
    fun choosingACategoryListsItsPrayersNumberedAndLabelled() {
        app.onNodeWithTag("featured_prayer").assertTextEquals(short[0])
        app.onNodeWithText("أدعية طويلة").performClick()
        app.onNodeWithTag("featured_prayer").assertTextEquals(long[0])
        app.scrollTo(long[2])
        app.onNode(hasText("3") and hasClickAction().not()).assertExists()
        assertEquals(true, app.onAllNodes(hasText("أدعية طويلة")).fetchSemanticsNodes().size > 1)
    }

    @Test
    fun chevronsStepThroughTheCategoryAndWrapAround() {
        app.onNodeWithContentDescription("التالي").performClick()
        app.onNodeWithTag("featured_prayer").assertTextEquals(short[1])
        app.onNodeWithContentDescription("السابق").performClick()
        app.onNodeWithContentDescription("السابق").performClick()
        app.onNodeWithTag("featured_prayer").assertTextEquals(short.last())
    }

    @Test
    fun aCounterRaisesOnlyItsOwnCard() {
        val zeros = counters(0)
        app.onAllNodes(hasText("0") and hasClickAction())[0].performClick()
        app.onNode(hasText("1") and hasClickAction()).performClick()
        assertEquals(1, counters(2))
        assertEquals(zeros - 1, counters(0))
    }

    @Test
    fun copyAndShareCarryThePrayersText() {
        app.onNodeWithContentDescription("نسخ").performClick()
        assertEquals(short[0], clipboardText())
        app.onNodeWithContentDescription("مشاركة").performClick()
        assertEquals(short[0], sharedText(app.activity))
    }

    @Test
    fun theAddDialogStoresANonBlankPrayerUnderTheSelectedCategory() {
        app.onNodeWithContentDescription("إضافة دعاء جديد").performClick()
        app.onNodeWithText("حفظ الدعاء").performClick()
        app.onNode(hasSetTextAction()).performTextInput("نص للإلغاء")
        app.onNodeWithText("إلغاء").performClick()
        app.onNodeWithText("حفظ الدعاء").assertDoesNotExist()

        app.onNodeWithText("أدعية طويلة").performClick()
        app.onNodeWithContentDescription("إضافة دعاء جديد").performClick()
        app.onNode(hasSetTextAction()).performTextInput("اللهم اجعل قبره روضة من رياض الجنة")
        app.onNodeWithText("حفظ الدعاء").performClick()
        app.scrollTo("اللهم اجعل قبره روضة من رياض الجنة")
        assertEquals(listOf("اللهم اجعل قبره روضة من رياض الجنة" to "أدعية طويلة"), storedPrayers().map { it.text to it.category })
    }

    @Test
    fun onlyCustomPrayersCanBeDeleted() {
        assertEquals(0, app.onAllNodesWithContentDescription("حذف").fetchSemanticsNodes().size)
        runBlocking { appRepository().insertCustomPrayer(CustomPrayerEntity(text = "دعاء مضاف", category = "أدعية قصيرة", timestamp = 1L)) }
        app.scrollTo("دعاء مضاف")
        app.onNode(hasScrollToNodeAction()).performScrollToIndex(0)
        app.onNodeWithContentDescription("السابق").performClick()
        app.onNodeWithTag("featured_prayer").assertTextEquals("دعاء مضاف")
        app.onNodeWithContentDescription("حذف").performClick()
        app.waitUntil(10_000) { storedPrayers().isEmpty() }
        app.waitUntil(10_000) { app.onAllNodesWithText("دعاء مضاف").fetchSemanticsNodes().isEmpty() }
    }
}
