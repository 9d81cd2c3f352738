/*
 * Holds reusable composable lambdas for a screen's title, navigation and action icons, and a
 * button label, each kept as a top-level value so the same lambda instance can be passed as a slot
 * argument. None of them takes parameters or shares state, so they can be used in any order. Text
 * styles start from MaterialTheme typography and override single fields with copy, and the icons
 * read their tint either from the fixed GoldAccent or from the theme.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.example.ui.theme.GoldAccent

/**
 * Copies the theme's titleLarge so size and font family still follow the theme, while colour is
 * pinned to GoldAccent and weight to bold.
 */
internal val titleText: @Composable (() -> Unit) = {
    Text(
        text = "\u0627\u0644\u0648\u0631\u062f \u0627\u0644\u0631\u0648\u062d\u064a \u0644\u0644\u064a\u0648\u0645",
        style = MaterialTheme.typography.titleLarge.copy(
            color = GoldAccent,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * The AutoMirrored icon flips under a right-to-left layout direction, so the arrow points toward
 * the leading edge in either direction.
 */
internal val backIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "\u0639\u0648\u062f\u0629",
        tint = GoldAccent
    )
}

/**
 * The contentDescription is what accessibility services announce for this icon, and the tint stays
 * GoldAccent whatever the theme.
 */
internal val refreshIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Refresh,
        contentDescription = "\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u0648\u0631\u062f \u0627\u0644\u0631\u0648\u062d\u064a \u0627\u0644\u0643\u0644\u064a",
        tint = GoldAccent
    )
}

internal val copyWirdIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.ContentCopy,
        contentDescription = "\u0646\u0633\u062e \u0622\u064a\u0629 \u0627\u0644\u0648\u0631\u062f",
        tint = GoldAccent
    )
}

/**
 * Same fixed tint as the other GoldAccent icons; only the image vector and the description differ
 * from copyWirdIcon.
 */
internal val shareWirdIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Share,
        contentDescription = "\u0645\u0634\u0627\u0631\u0643\u0629 \u0622\u064a\u0629 \u0627\u0644\u0648\u0631\u062f",
        tint = GoldAccent
    )
}

/**
 * The theme's primary colour is read at composition, so these icons follow theme changes; the wird
 * icons keep the fixed GoldAccent.
 */
internal val copyDhikrIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.ContentCopy,
        contentDescription = "\u0646\u0633\u062e \u0627\u0644\u0630\u0643\u0631",
        tint = MaterialTheme.colorScheme.primary
    )
}

internal val shareDhikrIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Share,
        contentDescription = "\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0630\u0643\u0631",
        tint = MaterialTheme.colorScheme.primary
    )
}

internal val copyDuaIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.ContentCopy,
        contentDescription = "\u0646\u0633\u062e \u0627\u0644\u062f\u0639\u0627\u0621 \u0644\u0644\u064a\u0648\u0645",
        tint = MaterialTheme.colorScheme.primary
    )
}

internal val shareDuaIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Share,
        contentDescription = "\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u062f\u0639\u0627\u0621 \u0645\u0639 \u0627\u0644\u0623\u062d\u0628\u0627\u0628",
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * The RowScope receiver lets this lambda fill a Row-based content slot such as a Button's;
 * labelLarge is copied with a fixed 14.sp size, so the label ignores the theme's label size but
 * keeps its other attributes.
 */
internal val buttonText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "\u0642\u0627\u0631\u0623\u062a \u0648\u0623\u0646\u062c\u0632\u062a \u0648\u0631\u062f \u0627\u0644\u064a\u0648\u0645 \u0628\u0627\u0644\u0643\u0627\u0645\u0644 \ud83e\udd0d",
        style = MaterialTheme.typography.labelLarge.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
