/*
 * Defines click handlers as small classes implementing () -> Unit, so a screen can pass one
 * straight to onClick along with the Context, item or state it captured. It also builds per-card
 * counter keys and draws small labels and icons for the prayer cards.
 */
package com.example.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.font.FontWeight
import com.example.ui.MainViewModel

/**
 * Removes the prayer's stored row; built-in prayers have none, so nothing happens for them.
 */
class DeletePrayerAction(
    private val item: DisplayPrayer,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        item.customEntityReference?.let { viewModel.deleteCustomPrayer(it) }
    }
}

/**
 * Sends only item.text as plain text through the system share chooser, which has no title here.
 */
class SharePrayerAction(
    private val context: Context,
    private val item: DisplayPrayer
) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.text)
        context.startActivity(Intent.createChooser(send, null))
    }
}

/**
 * Puts the prayer's text on the clipboard and confirms it briefly.
 */
class CopyPrayerAction(
    private val context: Context,
    private val item: DisplayPrayer
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the category, and the clipboard content is the text alone.
        clipboard.setPrimaryClip(ClipData.newPlainText(item.category, item.text))
        Toast.makeText(context, "تم النسخ", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Counts under the selected category and the card's index, so every card keeps its own count.
 */
class CountPrayerAction(
    private val idx: Int,
    private val clickCounts: SnapshotStateMap<String, Int>,
    private val selectedCategory: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The category is read at click time, so switching categories starts separate counters;
        // e.g. category "morning" with idx 2 gives "morning_2".
        val key = prayerCountKey(selectedCategory.value, idx)
        // A key never counted reads as 0, so the first tap stores 1. Writing to the
        // SnapshotStateMap recomposes anything reading that key.
        clickCounts[key] = (clickCounts[key] ?: 0) + 1
    }
}

internal fun prayerCountKey(category: String, idx: Int) = "${category}_$idx"

@Composable
internal fun PrayerIndexLabel(idx: Int) {
    // Shows a 1-based number, so idx 0 is drawn as "1".
    Text(text = "${idx + 1}", fontWeight = FontWeight.Bold)
}

@Composable
internal fun ClickCountLabel(count: Int) {
    Text(text = "$count", fontWeight = FontWeight.Bold)
}

@Composable
internal fun CustomPrayerIcon() = ComposableSingletonsPrayersScreen.cardDeleteIcon()

@Composable
internal fun ShareIcon() = ComposableSingletonsPrayersScreen.cardShareIcon()

@Composable
internal fun CopyIcon() = ComposableSingletonsPrayersScreen.cardCopyIcon()
