/*
 * Lays out one prayer card as a padded column with three parts: a header row, the prayer text, and
 * an action row, separated by a divider. The header holds the position badge, the selected
 * category name and, for custom prayers only, an extra icon button. The action row holds share,
 * counter and copy controls. Each click handler is built by a separate action function and cached
 * with remember, so it is recreated only when its keys change.
 */
package com.example.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui.MainViewModel
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.IslamicDarkGreen

// Content of a single prayer card, laid out inside the card's column scope.
@Composable
internal fun ColumnScope.PrayerCardContent(
    item: DisplayPrayer,
    idx: Int,
    viewModel: MainViewModel,
    selectedCategory: MutableState<String>,
    context: Context,
    clickCounts: SnapshotStateMap<String, Int>,
    currentCount: Int
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // PrayerIndexLabel receives idx unchanged, so any conversion to a displayed number
            // happens inside it.
            Badge(containerColor = MaterialTheme.colorScheme.primaryContainer) {
                PrayerIndexLabel(idx)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading selectedCategory.value during composition subscribes this card to that
                // state, so changing the category recomposes the label.
                Text(
                    text = selectedCategory.value,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = GoldAccent,
                        fontWeight = FontWeight.Bold
                    )
                )

                // Prayers whose isCustom is false get no button, leaving only the category label
                // on the right of the header.
                if (item.isCustom) {
                    IconButton(
                        onClick = remember(item, viewModel) {
                            DeletePrayerAction(
                                item,
                                viewModel
                            )
                        },
                        modifier = Modifier.size(24.dp)
                    ) {
                        CustomPrayerIcon()
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // The fixed 22sp size with 38sp line height spaces out multi-line prayers, and the text is
        // centered across the full card width.
        Text(
            text = item.text,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                lineHeight = 38.sp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, bottom = 14.dp)
        )

        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant, modifier = Modifier.padding(vertical = 8.dp))

        // SpaceAround spreads the three controls evenly across the width, and Top alignment lines
        // them up by their top edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Keyed on context and item, so the share handler is rebuilt only when the prayer or
            // the context changes.
            IconButton(onClick = remember(context, item) {
                SharePrayerAction(
                    context,
                    item
                )
            }) {
                ShareIcon()
            }

            // Interactive Counter
            Button(
                onClick = remember(idx) { CountPrayerAction(idx, clickCounts, selectedCategory) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = IslamicDarkGreen
                )
            ) {
                // Shows currentCount from the caller, not a value read from clickCounts, so the
                // number changes only when the caller recomposes this card with a new count. The
                // counter's handler above is keyed on idx alone, so it is reused while idx stays
                // the same.
                ClickCountLabel(currentCount)
            }

            // Uses the same keys as the share handler, so copy and share are rebuilt together when
            // the prayer or the context changes.
            IconButton(onClick = remember(context, item) {
                CopyPrayerAction(
                    context,
                    item
                )
            }) {
                CopyIcon()
            }
        }
    }
}
