/*
 * Hosts the whole app in one Compose tree: a saveable route string picks which of four screens to
 * draw, the activity-scoped view model goes to the screens that need data, and every non-home
 * screen returns by setting the route back to "home".
 */
package com.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.example.ui.MainViewModel
import com.example.ui.screens.DailyWirdScreen
import com.example.ui.screens.HomeScreen
import com.example.ui.screens.MemorialScreen
import com.example.ui.screens.PrayersScreen
import com.example.ui.theme.AppTheme

class MainActivity : ComponentActivity() {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // rememberSaveable keeps the route across rotation and process recreation, so the
                // user stays on the same screen.
                var route by rememberSaveable { mutableStateOf("home") }
                val goHome = { route = "home" }
                // Enabled only away from home, so pressing back on home falls through to the
                // activity's default handling.
                BackHandler(enabled = route != "home", onBack = goHome)
                when (route) {
                    "prayers" -> PrayersScreen(viewModel, onBack = goHome)
                    "daily_wird" -> DailyWirdScreen(viewModel, onBack = goHome)
                    "memorial" -> MemorialScreen(onBack = goHome)
                    else -> HomeScreen(viewModel, onNavigate = { route = it })
                }
            }
        }
    }
}
