/*
 * Declares the Room queries for every table the app stores: daily records, SuiSuiNian notes,
 * custom foods, medicine plans and medicines, medication check records, tags, drink records, and
 * repeating to-dos with their per-date completion rows. Every method is suspend, so it must be
 * called from a coroutine, and Room generates the implementation. Inserts use REPLACE, so a row
 * whose key clashes with a stored one replaces it, and the call returns the new row id. Delete
 * queries return how many rows matched, or 0 when none did. A plan and its check records, and a
 * repeat to-do and its completion rows, each have separate delete methods, so removing both takes
 * two calls.
 */
package com.lorlalia.dailyrecord.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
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

/**
 * Tags use type 0 for system tags and 1 for user tags. deleteUserTag and getRecentTags act only on
 * type 1, and getRecentTags returns at most 3 rows, while updateTagLastUsed matches a name of
 * either type. insertTagIfNotExists skips a row that would break a key constraint and leaves the
 * old lastUsedTime in place, so updateTagLastUsed is needed to refresh it. getMedicineByName wraps
 * the name in % wildcards, so an empty name returns every medicine, and % or _ in the input also
 * act as wildcards. getPlanById and getMedicineById return null when no row matches.
 */
@Dao
interface DailyRecordDao {

    /**
     * Newest first by the calendar fields; records that share a date come back in no set order.
     */
    @Query("SELECT * FROM RecordBean ORDER BY year DESC, month DESC, day DESC")
    suspend fun getAllRecord(): List<RecordBean>

    /**
     * The two queries differ only in date direction.
     */
    @Query("SELECT * FROM SuiSuiNian order by date asc")
    suspend fun getAllSuiNian(): List<SuiSuiNian>

    @Query("SELECT * FROM SuiSuiNian order by date desc")
    suspend fun getAllSorted(): List<SuiSuiNian>

    /**
     * REPLACE deletes any row with a clashing key before inserting, so the returned row id can
     * differ from the old row's.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: RecordBean): Long

    @Update
    suspend fun updateRecord(record: RecordBean)

    /**
     * Returns the number of rows deleted, 0 for an unknown id.
     */
    @Query("DELETE FROM RecordBean WHERE recordId = :recordId")
    suspend fun deleteRecordById(recordId: String): Int

    @Query("DELETE FROM SuiSuiNian WHERE uniqueId = :uniqueId")
    suspend fun deleteSuiNianById(uniqueId: String): Int

    /**
     * Ordered by id descending, the same pattern used for plans and medicines.
     */
    @Query("SELECT * FROM CustomFood ORDER BY id DESC")
    suspend fun getAllCustomFood(): List<CustomFood>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomFood(food: CustomFood): Long

    /**
     * Like insertRecord, a clashing key replaces the stored note rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuiNian(nian: SuiSuiNian): Long

    /**
     * The passed note must keep its primary key, or no stored row matches and nothing is written.
     */
    @Update
    suspend fun updateSuiNian(nian: SuiSuiNian)

    // === 药品相关操作 ===
    // 插入多条记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecords(records: List<RecordBean>): List<Long>

    // 获取所有药计划
    @Query("SELECT * FROM MedicinePlanBean ORDER BY id DESC")
    suspend fun getAllMedicinePlan(): List<MedicinePlanBean>

    // 插入一条用药计划
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMedicinePlan(plan: MedicinePlanBean): Long

    // 更新一条用药计划
    @Update
    suspend fun updatePlan(plan: MedicinePlanBean)

    // 根据 ID 删除
    @Query("DELETE FROM MedicinePlanBean WHERE planId = :planId")
    suspend fun deletePlanById(planId: String): Int

    // 根据 ID 获取用药计划
    @Query("SELECT * FROM MedicinePlanBean WHERE planId = :planId")
    suspend fun getPlanById(planId: String): MedicinePlanBean?

    // === 药品管理相关操作 ===
    
    // 插入药品
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMedicine(medicine: Medicine): Long
    
    // 获取所有药品
    @Query("SELECT * FROM medicine ORDER BY id DESC")
    suspend fun getAllMedicine(): List<Medicine>
    
    // 根据药品ID获取药品
    @Query("SELECT * FROM medicine WHERE medicineId = :medicineId")
    suspend fun getMedicineById(medicineId: String): Medicine?
    
    // 更新药品
    @Update
    suspend fun updateMedicine(medicine: Medicine)
    
    // 根据ID删除药品
    @Query("DELETE FROM medicine WHERE medicineId = :medicineId")
    suspend fun deleteMedicineById(medicineId: String): Int
    
    // 根据药名搜索药品（模糊搜索）
    @Query("SELECT * FROM medicine WHERE name LIKE '%' || :name || '%'")
    suspend fun getMedicineByName(name: String): List<Medicine>

    // === 吃药记录相关操作 ===

    // 插入吃药记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckRecord(record: MedicationCheckRecord): Long

    // 获取所有吃药记录
    @Query("SELECT * FROM MedicationCheckRecord ORDER BY time DESC")
    suspend fun getAllCheckRecords(): List<MedicationCheckRecord>

    // 根据日期获取吃药记录
    @Query("SELECT * FROM MedicationCheckRecord WHERE date = :date ORDER BY time DESC")
    suspend fun getCheckRecordsByDate(date: String): List<MedicationCheckRecord>

    // 删除吃药记录
    @Query("DELETE FROM MedicationCheckRecord WHERE checkId = :checkId")
    suspend fun deleteCheckRecordById(checkId: String): Int

    // 根据计划ID删除所有吃药记录
    @Query("DELETE FROM MedicationCheckRecord WHERE planId = :planId")
    suspend fun deleteCheckRecordsByPlanId(planId: String): Int

    // === 标签管理相关操作 ===

    // 获取所有标签（按更新时间倒序）
    @Query("SELECT * FROM TagInfo ORDER BY lastUsedTime DESC")
    suspend fun getAllTags(): List<TagInfo>

    // 获取系统标签数量
    @Query("SELECT COUNT(*) FROM TagInfo WHERE type = 0")
    suspend fun getSystemTagCount(): Int

    // 插入标签
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTag(tag: TagInfo): Long

    // 批量插入标签
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<TagInfo>)

    // 获取系统标签列表（type=0）
    @Query("SELECT * FROM TagInfo WHERE type = 0 ORDER BY lastUsedTime DESC")
    suspend fun getSystemTags(): List<TagInfo>

    // 获取用户标签列表（type=1，按更新时间倒序）
    @Query("SELECT * FROM TagInfo WHERE type = 1 ORDER BY lastUsedTime DESC")
    suspend fun getUserTags(): List<TagInfo>

    // 获取最近使用的3个用户标签（type=1）
    @Query("SELECT * FROM TagInfo WHERE type = 1 ORDER BY lastUsedTime DESC LIMIT 3")
    suspend fun getRecentTags(): List<TagInfo>

    // 删除用户标签
    @Query("DELETE FROM TagInfo WHERE name = :name AND type = 1")
    suspend fun deleteUserTag(name: String)

    // 更新标签使用时间
    @Query("UPDATE TagInfo SET lastUsedTime = :time WHERE name = :name")
    suspend fun updateTagLastUsed(name: String, time: Long)

    // 批量更新标签使用时间
    @Query("UPDATE TagInfo SET lastUsedTime = :time WHERE name IN (:names)")
    suspend fun updateTagsLastUsed(names: List<String>, time: Long)

    // 标签不存在时插入
    @Query("INSERT OR IGNORE INTO TagInfo (name, type, lastUsedTime) VALUES (:name, :type, :time)")
    suspend fun insertTagIfNotExists(name: String, type: Int, time: Long)

    // === 喝水记录相关操作 ===

    // 插入喝水记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrinkRecord(record: DrinkRecord): Long

    // 获取指定日期的喝水记录
    @Query("SELECT * FROM drink_record WHERE date = :date ORDER BY time DESC")
    suspend fun getDrinkRecordsByDate(date: String): List<DrinkRecord>

    // 删除喝水记录
    @Query("DELETE FROM drink_record WHERE id = :id")
    suspend fun deleteDrinkRecordById(id: Long): Int

    // 根据日期删除所有喝水记录
    @Query("DELETE FROM drink_record WHERE date = :date")
    suspend fun deleteDrinkRecordsByDate(date: String): Int

    // === 重复待办相关操作 ===

    // 获取所有重复待办
    @Query("SELECT * FROM repeat_todo ORDER BY createTime ASC")
    suspend fun getAllRepeatTodo(): List<RepeatTodo>

    // 插入重复待办
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepeatTodo(todo: RepeatTodo): Long

    // 更新重复待办
    @Update
    suspend fun updateRepeatTodo(todo: RepeatTodo)

    // 删除重复待办
    @Query("DELETE FROM repeat_todo WHERE todoId = :todoId")
    suspend fun deleteRepeatTodoById(todoId: String): Int

    // === 重复待办完成记录相关操作 ===

    // 获取指定日期的重复待办完成记录
    @Query("SELECT * FROM repeat_todo_check WHERE date = :date")
    suspend fun getRepeatTodoChecksByDate(date: String): List<RepeatTodoCheck>

    // 插入重复待办完成记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepeatTodoCheck(check: RepeatTodoCheck): Long

    // 删除指定日期的重复待办完成记录
    @Query("DELETE FROM repeat_todo_check WHERE todoId = :todoId AND date = :date")
    suspend fun deleteRepeatTodoCheck(todoId: String, date: String): Int

    // 删除某重复待办的所有完成记录
    @Query("DELETE FROM repeat_todo_check WHERE todoId = :todoId")
    suspend fun deleteRepeatTodoChecksByTodoId(todoId: String): Int
}
