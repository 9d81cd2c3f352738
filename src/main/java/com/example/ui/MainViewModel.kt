/*
 * Creates one AppRepository over the app's database and turns its three flows into StateFlows that
 * the screens collect. It launches seeding once at construction. Each user action is wrapped in a
 * coroutine, so the calling composable returns at once.
 */
package com.example.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.AppDatabase
import com.example.data.AppRepository
import com.example.data.CustomPrayerEntity
import com.example.data.GoodDeedEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Joins the screens to the database: the repository's flows are held as state on the main thread,
 * and every write runs in viewModelScope.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = AppRepository(AppDatabase.getDatabase(application, viewModelScope))

    /**
     * Eagerly starts collecting at construction and keeps collecting until the scope ends, so each
     * list starts as emptyList and screens draw that until the first query emits.
     */
    val goodDeeds = repository.allGoodDeeds.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val allTasbeeh = repository.allTasbeeh.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val customPrayers = repository.allCustomPrayers.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch { repository.ensureDatabaseSeeded() }
    }

    fun completeGoodDeed(deed: GoodDeedEntity) {
        viewModelScope.launch { repository.incrementGoodDeed(deed.id, System.currentTimeMillis()) }
    }

    fun incrementTasbeeh(id: String) {
        viewModelScope.launch { repository.incrementTasbeeh(id) }
    }

    fun addCustomPrayer(text: String, category: String) {
        viewModelScope.launch {
            // The id keeps its default of 0, so the insert gets a new id from SQLite.
            repository.insertCustomPrayer(CustomPrayerEntity(text = text, category = category, timestamp = System.currentTimeMillis()))
        }
    }

    fun deleteCustomPrayer(prayer: CustomPrayerEntity) {
        viewModelScope.launch { repository.deleteCustomPrayer(prayer) }
    }
}
