/*
 * Draws a fixed memorial page: a top bar with a back button that calls onBack, and below it three
 * full-width cards stacked in a scrolling column. It reads no view model or database state. Every
 * card body is a ready-made content lambda, and only the first card gets the dark green container.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.ui.theme.IslamicDarkGreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemorialScreen(onBack: () -> Unit) {
    // Scaffold's padding is applied before verticalScroll, so the scrolling area stays clear of
    // the top bar. The inner 16dp padding comes after, so it scrolls with the cards.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsMemorialScreen.titleText,
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsMemorialScreen.backIcon) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The other two cards keep the default card colours.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = IslamicDarkGreen),
                content = ComposableSingletonsMemorialScreen.verseCardContent
            )
            Card(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsMemorialScreen.biographyCardContent)
            Card(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsMemorialScreen.tributeCardContent)
        }
    }
}
