/*
 * Test helpers for the shared Room database: resetDatabaseInstance closes and clears the singleton
 * by reflection, and db runs a suspending DAO block on the current instance and blocks until it
 * returns.
 */
package com.lorlalia.dailyrecord

import com.lorlalia.dailyrecord.dao.DailyRecordDao
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * AppDatabase.getDatabase keeps one instance for the process, while every Robolectric test gets a
 * fresh files dir: tests close and drop it so the next one opens its own file.
 */
fun resetDatabaseInstance() {
    val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    // With the field null, the next getDatabase call builds a new instance on the new files dir.
    field.set(null, null)
}

/** Runs DAO calls on the test application's database and waits for them. */
fun <T> db(block: suspend DailyRecordDao.() -> T): T =
    runBlocking { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).recordDao().block() }
