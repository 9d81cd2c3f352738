package com.example

import androidx.test.core.app.ApplicationProvider
import com.example.data.AppDatabase
import com.example.data.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The app's own shared database and a repository over it, as MainViewModel joins them. */
fun appRepository() = AppRepository(appDatabase())

fun appDatabase(): AppDatabase =
    AppDatabase.getDatabase(ApplicationProvider.getApplicationContext(), CoroutineScope(Dispatchers.IO))

/** Closes the shared database and forgets it, so the next test opens its own fresh file. */
fun forgetDatabase() {
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}
