package com.example

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.example.data.AppDatabase
import com.example.data.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The app's own shared database and a repository over it, as MainViewModel joins them. */
fun appRepository() = AppRepository(appDatabase())

fun appDatabase(): AppDatabase =
    AppDatabase.getDatabase(ApplicationProvider.getApplicationContext(), CoroutineScope(Dispatchers.IO))

/** Closes the shared database and forgets it; unless kept, its file goes too, so the next test starts afresh. */
fun forgetDatabase(keepFile: Boolean = false) {
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    val db = field.get(null) as AppDatabase?
    db?.close()
    field.set(null, null)
    if (!keepFile) db?.openHelper?.databaseName?.let { ApplicationProvider.getApplicationContext<Context>().deleteDatabase(it) }
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Scrolls the screen's list or column until a node with this text is shown. */
fun ComposeTestRule.scrollTo(text: String) {
    waitUntil(10_000) {
        runCatching { onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess
    }
}

fun clipboardText(): String {
    val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
    return clipboard!!.primaryClip!!.getItemAt(0).text.toString()
}

/** The text that the last started ACTION_SEND chooser carries. */
fun sharedText(activity: Activity): String {
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    @Suppress("DEPRECATION")
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    return send.getStringExtra(Intent.EXTRA_TEXT)!!
}

/** Ends the activity, and with it the view model's work on the database, then forgets the database. */
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.closeApp() {
    activityRule.scenario.close()
    forgetDatabase()
}
