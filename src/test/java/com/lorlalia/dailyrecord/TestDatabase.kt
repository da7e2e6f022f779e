package com.lorlalia.dailyrecord

/**
 * AppDatabase.getDatabase keeps one instance for the process, while every Robolectric test gets a
 * fresh files dir: tests close and drop it so the next one opens its own file.
 */
fun resetDatabaseInstance() {
    val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}
