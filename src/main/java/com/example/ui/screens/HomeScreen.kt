/*
 * Builds the home screen as one lazy grid with a column per menu entry. Two full-width cards come
 * first: a hero card, then a prayer of the day with refresh, copy and share buttons. Next comes
 * one cell per menu entry, which passes its route to onNavigate. Last comes one full-width card
 * per good deed from the view model's StateFlow. Navigation is only a callback; MainActivity swaps
 * screens when the route string changes.
 */
package com.example.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.GoodDeedEntity
import com.example.data.PrayersProvider
import com.example.ui.MainViewModel
import com.example.ui.components.ClayCard
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.IslamicMediumGreen

/**
 * Routes must match the strings MainActivity switches on, and an unknown route shows home again.
 * The list size also sets the grid's column count, so three entries mean three columns.
 */
private val menuItems = listOf(
    GridMenuItem("أدعية للشهيد", "prayers", Icons.Default.Favorite, "أدعية للشهيد", IslamicMediumGreen),
    GridMenuItem("الورد اليومي", "daily_wird", Icons.AutoMirrored.Filled.MenuBook, "الورد اليومي", GoldAccent),
    GridMenuItem("سيرة الشهيد", "memorial", Icons.Default.Person, "سيرة الشهيد", IslamicMediumGreen)
)

/**
 * The unchecked cast is on the key function handed to the deed items, typed as (Int) -> Any.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(viewModel: MainViewModel, onNavigate: (String) -> Unit) {
    val context = LocalContext.current
    val deeds by viewModel.goodDeeds.collectAsState()
    // This is plain remember, and HomeScreen leaves composition whenever another route is shown,
    // so coming back home draws a new prayer.
    var prayer by remember { mutableStateOf(PrayersProvider.getRandomPrayer()) }
    // Rebuilt on every recomposition from the current prayer, so copy and share always act on the
    // text on screen.
    val shown = DisplayPrayer(text = prayer.text, category = prayer.category)
    Scaffold(topBar = ComposableSingletonsHomeScreenKt.topBar) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(menuItems.size),
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // maxLineSpan covers every column (three with the current menu), so the card takes the
            // whole row.
            item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletonsHomeScreenKt.heroCard)
            item(span = { GridItemSpan(maxLineSpan) }) {
                // A fixed motionKey means refreshing the prayer swaps the text without replaying
                // the grow-in animation.
                ClayCard(containerColor = MaterialTheme.colorScheme.surface, motionKey = "today_prayer_card") {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = "دعاء اليوم", style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold))
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(text = prayer.text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 17.sp, lineHeight = 30.sp)
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            // This only replaces prayer; the recomposition that follows rebuilds
                            // shown for the copy and share buttons.
                            IconButton(onClick = { prayer = PrayersProvider.getRandomPrayer() }, content = ComposableSingletonsHomeScreenKt.refreshPrayerIcon)
                            IconButton(onClick = CopyPrayerAction(context, shown), content = ComposableSingletonsHomeScreenKt.copyPrayerIcon)
                            IconButton(onClick = SharePrayerAction(context, shown), content = ComposableSingletonsHomeScreenKt.sharePrayerIcon)
                        }
                    }
                }
            }
            // Each entry takes one column, so the three entries fill exactly one row.
            items(menuItems.size) { i ->
                val menu = menuItems[i]
                // clickable sits on the card's own modifier, so tapping anywhere on the card
                // navigates.
                ClayCard(modifier = Modifier.clickable { onNavigate(menu.route) }, containerColor = MaterialTheme.colorScheme.surface, motionKey = menu.route) {
                    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(imageVector = menu.icon, contentDescription = menu.contentDescription, tint = menu.iconTint, modifier = Modifier.size(32.dp))
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(text = menu.title, textAlign = TextAlign.Center, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // Deed cards are keyed by deed id, which comes from the good_deeds primary key. That
            // keeps keys distinct, as LazyVerticalGrid requires, and lets each card keep its state
            // when the list re-emits.
            items(
                count = deeds.size,
                key = GoodDeedItemKey({ (it as GoodDeedEntity).id }, deeds) as (Int) -> Any,
                span = { GridItemSpan(maxLineSpan) },
                contentType = GoodDeedItemContentType(GoodDeedItemNullKey, deeds)
            ) { i ->
                ClayCard(containerColor = MaterialTheme.colorScheme.surface, motionKey = deeds[i].id) {
                    with(GoodDeedCardContent(deeds[i], viewModel)) { Content() }
                }
            }
        }
    }
}
