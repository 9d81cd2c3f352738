/*
 * Wraps a Material3 Card with 24dp corners and 6dp elevation, and adds a grow-in scale animation
 * tied to motionKey.
 */
package com.example.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * A soft, rounded, raised card. It grows into place when first shown, and again whenever
 * motionKey changes.
 */
@Composable
fun ClayCard(
    modifier: Modifier = Modifier,
    containerColor: Color,
    motionKey: Any?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Because this is keyed on motionKey, a new key creates a fresh Animatable at 0.96, while an
    // unchanged key keeps the finished value 1 across recompositions.
    val scale = remember(motionKey) { Animatable(0.96f) }
    // Each new motionKey restarts the animation and cancels any run still in progress.
    LaunchedEffect(motionKey) { scale.animateTo(1f) }
    // Scaling in graphicsLayer changes only drawing, not the measured size, so neighbouring items
    // don't shift during the animation.
    Card(
        modifier = modifier.graphicsLayer { scaleX = scale.value; scaleY = scale.value },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        content = content
    )
}
