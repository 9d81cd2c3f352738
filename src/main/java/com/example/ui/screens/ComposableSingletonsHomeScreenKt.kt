/*
 * Holds ready-made composable lambdas for the home screen: the top app bar, the hero card and
 * three prayer action icons. Because they are stored as vals, each lambda is built once and
 * reused. topBar uses titleText as its title, and heroCard wraps heroCardContent in a ClayCard. No
 * state is shared between them; colors are read from MaterialTheme when they compose, so they
 * follow the current theme.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui.components.ClayCard
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.GoldLight
import com.example.ui.theme.IslamicDarkGreen

/** Shared composable lambdas used by the home screen. */
internal object ComposableSingletonsHomeScreenKt {
  /**
   * Spans the full width so the centered alignment applies across the bar, not just within the
   * text's own width.
   */
  internal val titleText: @Composable () -> Unit = {
    Text(text = "أثر الشهيد", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge.copy(color = GoldAccent, fontWeight = FontWeight.Bold))
  }

  /**
   * The opt-in is required because TopAppBar is experimental in Material3, and it matches the
   * annotation on the import.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  internal val topBar: @Composable () -> Unit = {
    TopAppBar(
        title = titleText,
        colors =
          TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primaryContainer, titleContentColor = GoldAccent))
  }

  /**
   * Has a ColumnScope receiver so it can be passed as ClayCard's content. The row places a fixed
   * 60dp badge and a text column side by side, with a 16dp gap between them.
   */
  internal val heroCardContent: @Composable ColumnScope.() -> Unit = {
    Row(modifier  = Modifier.fillMaxWidth(), horizontalArrangement  = Arrangement.spacedBy(16.dp), verticalAlignment  = Alignment.CenterVertically
    ) { 
      // The clip comes before the background so the radial gradient, running from GoldLight at the
      // center to GoldAccent at the edge, is painted only inside the circle.
      Box(
      contentAlignment  = Alignment.Center
      , modifier  = Modifier.size(60.dp).clip(CircleShape).background(brush = Brush.radialGradient(colors = listOf(GoldLight, GoldAccent)))
      ) { 
        Text(text = "ش", style = MaterialTheme.typography.headlineMedium.copy(color = IslamicDarkGreen, fontWeight = FontWeight.Bold))
      }
      // weight(1f) gives this column all the width left after the badge and gap, so long lines
      // wrap instead of pushing the badge aside.
      Column(modifier  = Modifier.weight(1f), verticalArrangement  = Arrangement.Top, horizontalAlignment  = Alignment.Start
      ) { 
        // An alpha of 0.75 dims this caption relative to the 28sp name below it.
        Text(text = "صدقة جارية عن روح الشهيد البطل", style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.75f), fontSize = 14.sp, fontWeight = FontWeight.Medium))
        Spacer(modifier  = Modifier.height(2.dp))
        Text(text = "سامر خليل", style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.primary, fontSize = 28.sp, fontWeight = FontWeight.Black, letterSpacing = 0.5.sp))
        Spacer(modifier  = Modifier.height(4.dp))
        Text(text = "نسأل الله أن يتقبله في الفردوس الأعلى 🕊️", style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.85f), fontSize = 13.sp))
      }
    }
  }

  /**
   * Has a LazyGridItemScope receiver so it can be used as a grid item. Its motionKey is a
   * constant, so every use passes the same key.
   */
  internal val heroCard: @Composable LazyGridItemScope.() -> Unit = {
    ClayCard(modifier  = Modifier.fillMaxWidth(), containerColor  = MaterialTheme.colorScheme.primaryContainer, motionKey  = "martyr_hero_card"
    , content  = heroCardContent
    )
  }

  /**
   * Sized explicitly to 20dp, while the copy and share icons keep Icon's default size.
   */
  internal val refreshPrayerIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = "تغيير الدعاء", modifier = Modifier.size(20.dp), tint = GoldAccent)
  }

  /**
   * The content descriptions on the three icons give screen readers a spoken label for each
   * action.
   */
  internal val copyPrayerIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.ContentCopy, contentDescription = "نسخ الدعاء", tint = MaterialTheme.colorScheme.primary)
  }

  internal val sharePrayerIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Share, contentDescription = "مشاركة الدعاء", tint = MaterialTheme.colorScheme.primary)
  }
}
