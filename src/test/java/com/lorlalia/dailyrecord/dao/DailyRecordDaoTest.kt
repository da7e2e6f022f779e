package com.lorlalia.dailyrecord.dao

import android.database.sqlite.SQLiteDatabase
import com.lorlalia.dailyrecord.resetDatabaseInstance
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.bean.CustomFood
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.Medicine
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck
import com.lorlalia.dailyrecord.bean.SuiSuiNian
import com.lorlalia.dailyrecord.bean.TagInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Drives DailyRecordDao_Impl against the real AppDatabase file, one test per group of queries,
 * plus an upgrade of a version 1 file.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: MyApplication opens the database at start, which would race the migration file.
@Config(application = android.app.Application::class)
class DailyRecordDaoTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun <T> db(block: suspend DailyRecordDao.() -> T): T =
        runBlocking { AppDatabase.getDatabase(context).recordDao().block() }

    /** getDatabase keeps one instance; every test gets a fresh files dir, so drop it. */
    @After
    fun resetInstance() {
        resetDatabaseInstance()
    }

    @Test
    fun records() {
        val first = RecordBean(
            2024, 5, 3, "r1",
            todoIsFinishList = arrayListOf(true, false),
            todoContentList = arrayListOf("买菜, 做饭", "跑步"),
            breakfastList = arrayListOf("鸡蛋"),
            moodTypeList = arrayListOf(2, 0),
            currDrinkSize = 300
        )
        val id = db { insertRecord(first) }
        assertTrue(id > 0)
        val ids = db {
            insertRecords(listOf(RecordBean(2024, 5, 10, "r2"), RecordBean(2023, 12, 31, "r3")))
        }
        assertEquals(2, ids.size)

        var all = db { getAllRecord() }
        assertEquals(listOf("r2", "r1", "r3"), all.map { it.recordId })
        val read = all[1]
        assertEquals(id, read.id)
        // 列表字段经 Converters 存取后原样读回
        assertEquals(first, read)

        read.lunchList = arrayListOf("面条")
        read.todoIsFinishList[1] = true
        db { updateRecord(read) }
        // REPLACE 按主键整行覆盖，不新增行
        db { insertRecord(RecordBean(2024, 5, 10, "r2b").apply { this.id = ids[0] }) }
        all = db { getAllRecord() }
        assertEquals(listOf("r2b", "r1", "r3"), all.map { it.recordId })
        assertEquals(arrayListOf("面条"), all[1].lunchList)
        assertEquals(arrayListOf(true, true), all[1].todoIsFinishList)

        assertEquals(1, db { deleteRecordById("r3") })
        assertEquals(0, db { deleteRecordById("r3") })
        assertEquals(2, db { getAllRecord() }.size)
    }

    @Test
    fun customFoods() {
        db {
            insertCustomFood(CustomFood("包子", 0))
            insertCustomFood(CustomFood("奶茶", 3))
        }
        val foods = db { getAllCustomFood() }
        assertEquals(listOf("奶茶", "包子"), foods.map { it.foodName })
        assertEquals(3, foods[0].foodType)
    }

    @Test
    fun notes() {
        db {
            insertSuiNian(SuiSuiNian("n2", "第二条", "2024-05-02", arrayListOf("工作"), arrayListOf("/a.jpg")))
            insertSuiNian(SuiSuiNian("n1", "第一条", "2024-05-01"))
        }
        assertEquals(listOf("n1", "n2"), db { getAllSuiNian() }.map { it.uniqueId })
        val sorted = db { getAllSorted() }
        assertEquals(listOf("n2", "n1"), sorted.map { it.uniqueId })
        assertEquals(arrayListOf("/a.jpg"), sorted[0].imgs)

        val note = sorted[1].apply { nianContent = "改过"; tagList = arrayListOf("生活", "读书") }
        db { updateSuiNian(note) }
        val edited = db { getAllSuiNian() }[0]
        assertEquals("改过", edited.nianContent)
        assertEquals(arrayListOf("生活", "读书"), edited.tagList)

        assertEquals(1, db { deleteSuiNianById("n2") })
        assertEquals(listOf("n1"), db { getAllSorted() }.map { it.uniqueId })
    }

    @Test
    fun tagsKeepSystemAndUserApart() {
        db {
            insertTags(listOf("工作", "生活").map { TagInfo(name = it, type = 0, lastUsedTime = 0L) })
            insertTags((1..4).map { TagInfo(name = "用户$it", type = 1, lastUsedTime = it * 10L) })
            insertTag(TagInfo(name = "生活", type = 1, lastUsedTime = 5L))
        }
        assertEquals(2, db { getSystemTagCount() })
        assertEquals(setOf("工作", "生活"), db { getSystemTags() }.map { it.name }.toSet())
        assertEquals(listOf("用户4", "用户3", "用户2", "用户1", "生活"), db { getUserTags() }.map { it.name })
        assertEquals(listOf("用户4", "用户3", "用户2"), db { getRecentTags() }.map { it.name })

        // 批量更新使用时间：列表中的每个名字都按参数绑定
        db { updateTagsLastUsed(listOf("用户1", "生活"), 100L) }
        val recent = db { getRecentTags() }.map { it.name }
        assertEquals(setOf("用户1", "生活"), recent.take(2).toSet())
        assertEquals("用户4", recent[2])
        assertEquals(100L, db { getSystemTags() }.first { it.name == "生活" }.lastUsedTime)
        db { updateTagLastUsed("用户2", 200L) }
        assertEquals("用户2", db { getRecentTags() }[0].name)

        // 删除用户标签只删 type=1，同名系统标签保留
        db { deleteUserTag("生活") }
        assertEquals(listOf("用户2", "用户1", "用户4", "用户3"), db { getUserTags() }.map { it.name })
        assertEquals(2, db { getSystemTagCount() })
        assertEquals(6, db { getAllTags() }.size)
    }

    @Test
    fun medicines() {
        val id = db {
            insertMedicine(Medicine("m1", "阿莫西林胶囊", isDefaultImg = false, packageSize = 24, inventoryBase = 30))
            insertMedicine(Medicine("m2", "维生素C"))
        }
        assertEquals(listOf("m2", "m1"), db { getAllMedicine() }.map { it.medicineId })
        val m1 = db { getMedicineById("m1") }!!
        assertEquals(false, m1.isDefaultImg)
        assertEquals(24, m1.packageSize)
        assertEquals(true, db { getMedicineById("m2") }!!.isDefaultImg)
        assertEquals(id, db { getMedicineById("m2") }!!.id)
        assertNull(db { getMedicineById("m9") })

        assertEquals(listOf("m1"), db { getMedicineByName("西林") }.map { it.medicineId })
        assertEquals(0, db { getMedicineByName("布洛芬") }.size)

        m1.inventoryBase = 28
        db { updateMedicine(m1) }
        assertEquals(28, db { getMedicineById("m1") }!!.inventoryBase)
        assertEquals(1, db { deleteMedicineById("m1") })
        assertEquals(listOf("m2"), db { getAllMedicine() }.map { it.medicineId })
    }

    @Test
    fun medicinePlans() {
        val plan = MedicinePlanBean(
            "p1", arrayListOf("2024-05-01", "2024-05-02"), "20:30", "night",
            arrayListOf("m1", "m2"), arrayListOf("阿莫西林", "维C"), arrayListOf("2", "1"),
            arrayListOf(false, true), arrayListOf("饭后", "")
        )
        db {
            insertMedicinePlan(plan)
            insertMedicinePlan(MedicinePlanBean("p2"))
        }
        assertEquals(listOf("p2", "p1"), db { getAllMedicinePlan() }.map { it.planId })
        val read = db { getPlanById("p1") }!!
        assertEquals(plan, read)

        read.time = "21:00"
        read.medicineIsDefaultImg[0] = true
        db { updatePlan(read) }
        val updated = db { getPlanById("p1") }!!
        assertEquals("21:00", updated.time)
        assertEquals(arrayListOf(true, true), updated.medicineIsDefaultImg)

        assertEquals(1, db { deletePlanById("p1") })
        assertNull(db { getPlanById("p1") })
    }

    @Test
    fun medicationCheckRecords() {
        val id = MedicationCheckRecord.buildCheckId("p1", "2024-05-01", "08:00", "m1")
        db {
            insertCheckRecord(MedicationCheckRecord(id, "p1", "2024-05-01", "08:00", "m1", "阿莫西林", 1))
            insertCheckRecord(MedicationCheckRecord("c2", "p1", "2024-05-01", "20:00", "m1"))
            insertCheckRecord(MedicationCheckRecord("c3", "p2", "2024-05-01", "12:00", "m2"))
            // 同一 checkId 再插入时整行替换
            insertCheckRecord(MedicationCheckRecord(id, "p1", "2024-05-01", "08:00", "m1", "阿莫西林", 2, "粒", 99L))
        }
        val all = db { getAllCheckRecords() }
        assertEquals(listOf("c2", "c3", id), all.map { it.checkId })
        assertEquals(2, all[2].count)
        assertEquals(99L, all[2].checkTime)

        assertEquals(1, db { deleteCheckRecordById("c3") })
        assertEquals(2, db { deleteCheckRecordsByPlanId("p1") })
        assertEquals(0, db { getAllCheckRecords() }.size)
    }

    @Test
    fun drinkRecords() {
        val keep = db {
            insertDrinkRecord(DrinkRecord("2024-05-01", "08:10", 1L, 200))
            insertDrinkRecord(DrinkRecord("2024-05-01", "15:30", 2L, 350))
            insertDrinkRecord(DrinkRecord("2024-05-02", "09:00", 3L, 100))
        }
        val day = db { getDrinkRecordsByDate("2024-05-01") }
        assertEquals(listOf("15:30", "08:10"), day.map { it.time })
        assertEquals(350, day[0].amount)

        assertEquals(1, db { deleteDrinkRecordById(day[0].id!!) })
        assertEquals(listOf(200), db { getDrinkRecordsByDate("2024-05-01") }.map { it.amount })
        assertEquals(1, db { deleteDrinkRecordsByDate("2024-05-01") })
        assertEquals(keep, db { getDrinkRecordsByDate("2024-05-02") }.single().id)
    }

    @Test
    fun repeatTodosAndChecks() {
        db {
            insertRepeatTodo(RepeatTodo("t2", "背单词", 2, customDates = arrayListOf("2024-05-03"), createTime = 20L))
            insertRepeatTodo(RepeatTodo("t1", "跑步", 1, weekDays = arrayListOf(1, 3, 5), startDate = "2024-05-01", createTime = 10L))
        }
        var todos = db { getAllRepeatTodo() }
        assertEquals(listOf("t1", "t2"), todos.map { it.todoId })
        assertEquals(arrayListOf(1, 3, 5), todos[0].weekDays)
        assertEquals(arrayListOf("2024-05-03"), todos[1].customDates)

        todos[0].skipDates.add("2024-05-06")
        db { updateRepeatTodo(todos[0]) }
        todos = db { getAllRepeatTodo() }
        assertEquals(arrayListOf("2024-05-06"), todos[0].skipDates)
        assertEquals(false, todos[0].isHitOn("2024-05-06"))

        db {
            insertRepeatTodoCheck(RepeatTodoCheck("t1", "2024-05-01", true, 5L))
            insertRepeatTodoCheck(RepeatTodoCheck("t2", "2024-05-01"))
            insertRepeatTodoCheck(RepeatTodoCheck("t1", "2024-05-03", true, 6L))
            // 主键(todoId, date)相同则替换
            insertRepeatTodoCheck(RepeatTodoCheck("t2", "2024-05-01", true, 7L))
        }
        val checks = db { getRepeatTodoChecksByDate("2024-05-01") }.sortedBy { it.todoId }
        assertEquals(listOf(RepeatTodoCheck("t1", "2024-05-01", true, 5L), RepeatTodoCheck("t2", "2024-05-01", true, 7L)), checks)

        assertEquals(1, db { deleteRepeatTodoCheck("t2", "2024-05-01") })
        assertEquals(2, db { deleteRepeatTodoChecksByTodoId("t1") })
        assertEquals(0, db { getRepeatTodoChecksByDate("2024-05-01") }.size)
        assertEquals(1, db { deleteRepeatTodoById("t2") })
        assertEquals(listOf("t1"), db { getAllRepeatTodo() }.map { it.todoId })
    }

    @Test
    fun version1FileMigratesTo7() {
        // 第 1 版的库：RecordBean 尚无 midnightList，旧 TagInfo 表在 3→4 时被删除重建
        val file = context.getDatabasePath("DailyRecord.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE RecordBean (year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, recordId TEXT NOT NULL, todoIsFinishList TEXT NOT NULL, todoContentList TEXT NOT NULL, breakfastList TEXT NOT NULL, lunchList TEXT NOT NULL, dinnerList TEXT NOT NULL, maxDrinkSize INTEGER NOT NULL, currDrinkSize INTEGER NOT NULL, moodTypeList TEXT NOT NULL, moodContentList TEXT NOT NULL, moodTimeList TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            execSQL("CREATE TABLE CustomFood (foodName TEXT NOT NULL, foodType INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            execSQL("CREATE TABLE TagInfo (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)")
            execSQL(
                "INSERT INTO RecordBean VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(2023, 1, 2, "old", "1,0,", "[\"早起\",\"读书\"]", "粥,油条", "", "", 2000, 500, "3,", "", "", 7)
            )
            execSQL("INSERT INTO CustomFood (foodName, foodType) VALUES (?, ?)", arrayOf<Any?>("豆浆", 0))
            execSQL("INSERT INTO TagInfo (name) VALUES (?)", arrayOf<Any?>("旧标签"))
            version = 1
            close()
        }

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
            insertTag(TagInfo(name = "新标签", type = 1, lastUsedTime = 1L))
            insertMedicine(Medicine("m1", "感冒灵"))
            insertMedicinePlan(MedicinePlanBean("p1"))
            insertCheckRecord(MedicationCheckRecord("c1", "p1"))
            insertRepeatTodo(RepeatTodo("t1", "喝水"))
            insertRepeatTodoCheck(RepeatTodoCheck("t1", "2024-01-01", true))
            insertDrinkRecord(DrinkRecord("2024-01-01", "10:00", 1L, 250))
        }
        assertEquals(1, db { getAllSuiNian() }.size)
        assertEquals(listOf("新标签"), db { getUserTags() }.map { it.name })
        assertEquals("感冒灵", db { getMedicineById("m1") }!!.name)
        assertEquals("p1", db { getPlanById("p1") }!!.planId)
        assertEquals(1, db { getAllCheckRecords() }.size)
        assertEquals(1, db { getAllRepeatTodo() }.size)
        assertEquals(1, db { getRepeatTodoChecksByDate("2024-01-01") }.size)
        assertEquals(250, db { getDrinkRecordsByDate("2024-01-01") }.single().amount)
        assertEquals(7, AppDatabase.getDatabase(context).openHelper.readableDatabase.version)
    }
}
