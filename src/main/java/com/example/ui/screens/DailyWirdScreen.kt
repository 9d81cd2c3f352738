/*
 * Shows three cards: a random verse from wirdVerses, a tasbeeh entry picked from the view model's
 * live list, and a random prayer from PrayersProvider. A refresh action in the top bar rerolls all
 * three together. The picks are plain remember state, so they last through recomposition but are
 * rolled again each time the screen enters composition. A full-width button credits the shown
 * entry through incrementTasbeeh and shows a short toast. WirdCard draws each card and reuses the
 * shared copy and share actions.
 */
package com.example.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.PrayersProvider
import com.example.ui.MainViewModel
import com.example.ui.components.ClayCard
import com.example.ui.theme.GoldAccent
import kotlin.random.Random

/**
 * The verses the daily wird picks from, each with its sura and verse number.
 */
internal val wirdVerses = listOf(
    "وَلَا تَحْسَبَنَّ الَّذِينَ قُتِلُوا فِي سَبِيلِ اللَّهِ أَمْوَاتًا ۚ بَلْ أَحْيَاءٌ عِندَ رَبِّهِمْ يُرْزَقُونَ" to "آل عمران - ١٦٩",
    "الَّذِينَ إِذَا أَصَابَتْهُم مُّصِيبَةٌ قَالُوا إِنَّا لِلَّهِ وَإِنَّا إِلَيْهِ رَاجِعُونَ" to "البقرة - ١٥٦",
    "يَا أَيَّتُهَا النَّفْسُ الْمُطْمَئِنَّةُ ۝ ارْجِعِي إِلَىٰ رَبِّكِ رَاضِيَةً مَّرْضِيَّةً" to "الفجر - ٢٧، ٢٨",
    "الَّذِينَ آمَنُوا وَتَطْمَئِنُّ قُلُوبُهُم بِذِكْرِ اللَّهِ ۗ أَلَا بِذِكْرِ اللَّهِ تَطْمَئِنُّ الْقُلُوبُ" to "الرعد - ٢٨",
    "فَاذْكُرُونِي أَذْكُرْكُمْ وَاشْكُرُوا لِي وَلَا تَكْفُرُونِ" to "البقرة - ١٥٢"
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyWirdScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val tasbeeh by viewModel.allTasbeeh.collectAsState()
    var verse by remember { mutableStateOf(wirdVerses.random()) }
    // Holds a raw number in 0..999 rather than an index, so the pick stays usable as the tasbeeh
    // list loads or changes size; the modulo below maps it onto the list.
    var dhikrPick by remember { mutableIntStateOf(Random.nextInt(1000)) }
    var prayer by remember { mutableStateOf(PrayersProvider.getRandomPrayer()) }
    // coerceAtLeast(1) avoids dividing by zero while the list is still empty, and getOrNull then
    // gives null; e.g. pick 437 over 5 entries gives index 2.
    val dhikr = tasbeeh.getOrNull(dhikrPick % tasbeeh.size.coerceAtLeast(1))
    // The reference is appended in parentheses so that copying or sharing the verse carries it,
    // while the card itself shows the text and the reference on separate lines.
    val verseItem = DisplayPrayer(text = "${verse.first} (${verse.second})", category = verse.second)
    // With no entry yet the card shows empty text, and the empty category becomes the clip label
    // when copied.
    val dhikrItem = DisplayPrayer(text = dhikr?.name.orEmpty(), category = "")
    val prayerItem = DisplayPrayer(text = prayer.text, category = prayer.category)

    // Each card's motionKey is its text, so after a refresh every card whose text changed replays
    // its grow-in animation.
    Scaffold(
        topBar = {
            TopAppBar(
                title = titleText,
                navigationIcon = { IconButton(onClick = onBack, content = backIcon) },
                actions = {
                    IconButton(onClick = {
                        verse = wirdVerses.random()
                        dhikrPick = Random.nextInt(1000)
                        prayer = PrayersProvider.getRandomPrayer()
                    }, content = refreshIcon)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            WirdCard(verse.first, verse.second, copyWirdIcon, shareWirdIcon, verseItem)
            WirdCard(dhikrItem.text, null, copyDhikrIcon, shareDhikrIcon, dhikrItem)
            WirdCard(prayer.text, null, copyDuaIcon, shareDuaIcon, prayerItem)
            // Without an entry nothing is written but the toast still shows. The pick number is
            // left alone, so the same entry stays shown while the list keeps its size and order.
            Button(
                onClick = {
                    dhikr?.let { viewModel.incrementTasbeeh(it.id) }
                    Toast.makeText(context, "تقبّل الله منك", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier.fillMaxWidth(),
                content = buttonText
            )
        }
    }
}

/**
 * Draws centred text, an optional gold reference line, and end-aligned copy and share buttons. The
 * buttons act on item, whose text can differ from what is shown, as with the verse.
 */
@Composable
private fun WirdCard(
    text: String,
    reference: String?,
    copyIcon: @Composable () -> Unit,
    shareIcon: @Composable () -> Unit,
    item: DisplayPrayer
) {
    val context = LocalContext.current
    // Keying the animation on the text replays it only when the card's content changes.
    ClayCard(modifier = Modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.surface, motionKey = text) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
            reference?.let { Text(text = it, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, color = GoldAccent, fontSize = 12.sp) }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Copy labels the clip with item.category and puts item.text on the clipboard.
                IconButton(onClick = CopyPrayerAction(context, item), content = copyIcon)
                IconButton(onClick = SharePrayerAction(context, item), content = shareIcon)
            }
        }
    }
}
