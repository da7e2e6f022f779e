/*
 * Each test calls DAO methods inside db blocks, which return the block's last value for the
 * assertions, and resetInstance clears the cached database after every test so the next test opens
 * its own file. The tag test relies on rows sharing a name across the two tag types, and the
 * migration test writes a raw SQLite file at the database path before its first db call, so that
 * file is what Room opens and upgrades.
 */
package com.lorlalia.dailyrecord.dao

import android.database.sqlite.SQLiteDatabase
import com.lorlalia.dailyrecord.db
import com.lorlalia.dailyrecord.resetDatabaseInstance
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.Converters
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.Medicine
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck
import com.lorlalia.dailyrecord.bean.SuiSuiNian
import com.lorlalia.dailyrecord.bean.TagInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Drives DailyRecordDao_Impl against the real AppDatabase file: the tag type rule, and an upgrade
 * of a version 1 file.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: MyApplication opens the database at start, which would race the migration file.
@Config(application = android.app.Application::class)
class DailyRecordDaoTest {

    /**
     * A getter rather than a stored value, since Robolectric creates a new application for every
     * test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** getDatabase keeps one instance; every test gets a fresh files dir, so drop it. */
    @After
    fun resetInstance() {
        resetDatabaseInstance()
    }

    @Test
    fun tagsKeepSystemAndUserApart() {
        db {
            // Two system tags, four user tags with lastUsedTime 10 to 40, and a user tag sharing
            // the system name 生活 with the lowest time, 5: seven rows in all, since the same name
            // under two types is kept twice.
            insertTags(listOf("工作", "生活").map { TagInfo(name = it, type = 0, lastUsedTime = 0L) })
            insertTags((1..4).map { TagInfo(name = "用户$it", type = 1, lastUsedTime = it * 10L) })
            insertTags(listOf(TagInfo(name = "生活", type = 1, lastUsedTime = 5L)))
        }
        assertEquals(2, db { getSystemTagCount() })
        // Three names, newest first: 用户4 (40), 用户3 (30), 用户2 (20); the user 生活 at 5 and the system
        // tags at 0 are left out.
        assertEquals(listOf("用户4", "用户3", "用户2"), db { getRecentTags() }.map { it.name })

        // 批量更新使用时间：列表中的每个名字都按参数绑定
        db { updateTagsLastUsed(listOf("用户1", "生活"), 100L) }
        val recent = db { getRecentTags() }.map { it.name }
        // Both updated names now share time 100, so their order is not fixed and only the pair is
        // compared; 用户4 at 40 follows them.
        assertEquals(setOf("用户1", "生活"), recent.take(2).toSet())
        assertEquals("用户4", recent[2])

        // 删除用户标签只删 type=1，同名系统标签保留
        db { deleteUserTag("生活") }
        // Only the user 生活 row is deleted: the system tag count stays 2 and the total drops from
        // seven to six.
        assertEquals(listOf("用户1", "用户4", "用户3"), db { getRecentTags() }.map { it.name })
        assertEquals(2, db { getSystemTagCount() })
        assertEquals(6, db { getAllTags() }.size)
    }

    // 空数组存成空文本，读回仍是空数组
    @Test
    fun emptyFloatArrayReadsBackEmpty() {
        assertEquals(0, Converters.toFloatArray(Converters.fromFloatArray(FloatArray(0))).size)
    }

    @Test
    fun version1FileMigratesTo7() {
        // 第 1 版的库：RecordBean 尚无 midnightList，旧 TagInfo 表在 3→4 时被删除重建
        val file = context.getDatabasePath("DailyRecord.db")
        // A fresh files dir may not have the databases directory yet, so it is created before
        // SQLite opens the file.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE RecordBean (year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, recordId TEXT NOT NULL, todoIsFinishList TEXT NOT NULL, todoContentList TEXT NOT NULL, breakfastList TEXT NOT NULL, lunchList TEXT NOT NULL, dinnerList TEXT NOT NULL, maxDrinkSize INTEGER NOT NULL, currDrinkSize INTEGER NOT NULL, moodTypeList TEXT NOT NULL, moodContentList TEXT NOT NULL, moodTimeList TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            execSQL("CREATE TABLE CustomFood (foodName TEXT NOT NULL, foodType INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            execSQL("CREATE TABLE TagInfo (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)")
            // Fifteen values in column order, ending with an explicit id of 7, so the check after
            // the upgrade can show the id was kept.
            execSQL(
                "INSERT INTO RecordBean VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(2023, 1, 2, "old", "1,0,", "[\"早起\",\"读书\"]", "粥,油条", "", "", 2000, 500, "3,", "", "", 7)
            )
            execSQL("INSERT INTO CustomFood (foodName, foodType) VALUES (?, ?)", arrayOf<Any?>("豆浆", 0))
            execSQL("INSERT INTO TagInfo (name) VALUES (?)", arrayOf<Any?>("旧标签"))
            // Setting the SQLite user version to 1 and closing the file makes Room treat it as a
            // version 1 database and run every migration on its first open, inside the db call
            // below.
            version = 1
            close()
        }

        // The old strings are read through the current converters: "1,0," becomes [true, false],
        // the JSON text a string list, "粥,油条" two items, "3," becomes [3], and the midnightList
        // column, absent in version 1, reads back empty.
        val old = db { getAllRecord() }.single()
        assertEquals(7L, old.id)
        assertEquals(arrayListOf(true, false), old.todoIsFinishList)
        assertEquals(arrayListOf("早起", "读书"), old.todoContentList)
        assertEquals(arrayListOf("粥", "油条"), old.breakfastList)
        assertEquals(ArrayList<String>(), old.midnightList)
        assertEquals(arrayListOf(3), old.moodTypeList)
        assertEquals(listOf("豆浆"), db { getAllCustomFood() }.map { it.foodName })
        assertEquals(0, db { getAllTags() }.size)

        // 迁移后新增的表均可读写
        db {
            insertSuiNian(SuiSuiNian("n1", "迁移后", "2024-01-01"))
            insertTags(listOf(TagInfo(name = "新标签", type = 1, lastUsedTime = 1L)))
            insertMedicine(Medicine("m1", "感冒灵"))
            insertMedicinePlan(MedicinePlanBean("p1"))
            insertCheckRecord(MedicationCheckRecord("c1", "p1", "2024-01-01", "08:00"))
            insertRepeatTodo(RepeatTodo("t1", "喝水"))
            insertRepeatTodoCheck(RepeatTodoCheck("t1", "2024-01-01", true))
            insertDrinkRecord(DrinkRecord("2024-01-01", "10:00", 1L, 250))
        }
        // One row after the single insertSuiNian shows that its table exists and is writable after
        // the upgrade.
        assertEquals(1, db { getAllSorted() }.size)
        assertEquals(listOf("新标签"), db { getAllTags() }.map { it.name })
        assertEquals("感冒灵", db { getMedicineById("m1") }!!.name)
        assertEquals("p1", db { getPlanById("p1") }!!.planId)
        assertEquals(1, db { getAllCheckRecords() }.size)
        assertEquals("c1", db { getCheckRecordsByDate("2024-01-01") }.single().checkId)
        assertEquals(1, db { getAllRepeatTodo() }.size)
        assertEquals(1, db { getRepeatTodoChecksByDate("2024-01-01") }.size)
        assertEquals(250, db { getDrinkRecordsByDate("2024-01-01") }.single().amount)
        // The file's own user version must now be 7, the end of the migration chain.
        assertEquals(7, AppDatabase.getDatabase(context).openHelper.readableDatabase.version)
    }
}
