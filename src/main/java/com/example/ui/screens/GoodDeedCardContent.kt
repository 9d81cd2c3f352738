/*
 * Draws one good deed as a row, with its title and completion count on the left and a completion
 * button on the right. A tap sets a local flag and calls viewModel.completeGoodDeed(deed), unless
 * the button is already showing its confirmation. A LaunchedEffect keyed on that flag waits 1300
 * ms and then clears it. For about 1.3 seconds the button shows a check icon with confirmation
 * text and ignores taps.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import com.example.data.GoodDeedEntity
import com.example.ui.MainViewModel
import com.example.ui.theme.IslamicDarkGreen

/**
 * Content is a member extension on ColumnScope, so a caller needs both an instance in scope and a
 * Column's receiver, as in with(card) { Content() }.
 */
class GoodDeedCardContent(
    private val deed: GoodDeedEntity,
    private val viewModel: MainViewModel
) {
    @androidx.compose.runtime.Composable
    fun androidx.compose.foundation.layout.ColumnScope.Content() {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width the spacer and button leave, so a
            // long title wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                Text(
                    text = deed.title,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The count comes from deed.completedCount, so it changes on screen only when a
                // deed value with an updated count is passed in.
                Text(
                    text = "تم إهداؤها: ${deed.completedCount} مرات للشهيد",
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Keyed on deed.id, so if this slot is recomposed with a different deed, the flag
            // starts over as false instead of carrying over the previous deed's confirmation.
            val isDone = remember(deed.id) { mutableStateOf(false) }
            // Restarts on each change of the flag: on true it waits and then clears the flag, and
            // on false it does nothing. Leaving composition cancels the wait.
            androidx.compose.runtime.LaunchedEffect(isDone.value) {
                if (isDone.value) {
                    delay(1300)
                    isDone.value = false
                }
            }
            Button(
                onClick = {
                    if (!isDone.value) {
                        isDone.value = true
                        viewModel.completeGoodDeed(deed)
                    }
                },
                modifier = Modifier.testTag("btn_complete_${deed.id}"),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = IslamicDarkGreen
                )
            ) {
                if (isDone.value) {
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text("أحسنت! قُبل", fontWeight = FontWeight.Bold, fontSize = 12.sp)
                } else {
                    Text(
                        text = "فعلتها",
                        fontWeight = FontWeight.Bold,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}
