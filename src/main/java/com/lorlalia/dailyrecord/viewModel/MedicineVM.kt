/*
 * Manages medication plans, the check-in records made against them, the calendar marks derived
 * from both, and medicine stock. loadPlans refreshes the shared medicine cache and sorted
 * planDatas, then loadChecks reloads allCheckRecords and todayCheckIds and calls buildSchemeDates.
 * checkMedicine writes or deletes a record, adjusts stock through changeStock, and then reloads
 * the checks. buildSchemeDates reads planDatas, so plans must be loaded before checks for the
 * calendar marks to count expected entries. Completion is signalled to observers through the
 * LiveData fields.
 */
package com.lorlalia.dailyrecord.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.Medicine
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao

class MedicineVM : BaseViewModel() {

    /**
     * Sorted plans that buildSchemeDates reads; while empty, no dates get calendar marks.
     */
    val planDatas = ArrayList<MedicinePlanBean>()

    /** 通知 Activity 计划数据已加载完成 */
    val loadPlansOver = MutableLiveData<Boolean>()

    /** 通知 Activity 今日打卡数据已加载完成 */
    val checkOver = MutableLiveData<Boolean>()

    /** 通知 Activity 库存不足的药品名（仅当打卡导致归零时触发） */
    val stockEmpty = MutableLiveData<String>()

    /** 今日已打卡的 checkId 集合 */
    val todayCheckIds = mutableSetOf<String>()

    /**
     * 所有历史打卡记录（用于日历标记和打卡情况查询）
     */
    val allCheckRecords = ArrayList<MedicationCheckRecord>()

    /** 日历高亮标记 map，key = calendar.toString() */
    val schemeDates = mutableMapOf<String, Calendar>()

    /** 从数据库加载所有计划，完成后通知 Activity */
    fun loadPlans(dao: DailyRecordDao) {
        launch {
            GlobalParams.allMedicines.clear()
            GlobalParams.allMedicines.addAll(dao.getAllMedicine())
            // Plans with an empty dateList fall back to "" and sort before all dated plans; ties
            // on the earliest date are ordered by time string.
            planDatas.clear()
            // 按天集合的最早日期升序排列，再按时间排序
            planDatas.addAll(dao.getAllMedicinePlan().sortedWith(
                compareBy(
                    { it.dateList.minOrNull() ?: "" },
                    { it.time }
                )
            ))
            // Runs after planDatas is refilled, because buildSchemeDates counts the expected
            // entries from it.
            loadChecks(dao)
            // Posted after checkOver, which loadChecks has already posted.
            loadPlansOver.postValue(true)
        }
    }

    fun deletePlan(dao: DailyRecordDao, planId: String) {
        launch {
            dao.deletePlanById(planId)
            // The plan's check records are removed too, so they no longer count toward any date's
            // done or undone mark; loadPlans then starts its own coroutine to reload.
            dao.deleteCheckRecordsByPlanId(planId)
            loadPlans(dao)
        }
    }

    /**
     * 加载今日打卡记录（todayCheckIds + 打卡率用）
     * 同时重建 allCheckRecords 和 schemeDates（日历标记用）
     * 完成后通知 Activity
     */
    private suspend fun loadChecks(dao: DailyRecordDao) {
        // 加载 todayCheckIds
        allCheckRecords.run {
            clear()
            addAll(dao.getAllCheckRecords())
        }
        val today = MedicationCheckRecord.todayString()
        todayCheckIds.clear()
        // Only records whose date string equals todayString() exactly count as checked today.
        todayCheckIds.addAll(allCheckRecords.filter { it.date == today }.map { it.checkId })
        buildSchemeDates()
        checkOver.postValue(true)
    }

    /** 异步刷新 todayCheckIds */
    fun loadTodayChecks(dao: DailyRecordDao) {
        launch { loadChecks(dao) }
    }

    /** 根据当前所有打卡记录 + 计划的按天集合，重建 schemeDates */
    private fun buildSchemeDates() {
        schemeDates.clear()
        // date → 该天所有打卡记录 checkId 列表
        val checkIdsByDate = allCheckRecords
            .groupBy { it.date }
            .mapValues { entry -> entry.value.map { it.checkId } }

        // date → 当天应打卡条目总数（每个日期独立计算）
        val expectedByDate = mutableMapOf<String, Int>()
        // Each plan adds its medicine count once per listed date, e.g. two plans on the same date
        // with 2 and 3 medicines expect 5 check-ins.
        for (plan in planDatas) {
            for (dateStr in plan.dateList) {
                expectedByDate[dateStr] = (expectedByDate[dateStr] ?: 0) + plan.medicineNameList.size
            }
        }

        for ((dateStr, expected) in expectedByDate) {
            // Records from every plan on that date are counted together, so 5 records against 5
            // expected gives "done" and 4 gives "undone"; dates that have records but no plan get
            // no mark.
            val actual = checkIdsByDate[dateStr]?.size ?: 0
            val schemeText = if (expected > 0 && actual >= expected) "done" else "undone"
            // Dates that are not three numeric parts separated by "-" are skipped silently.
            val parts = dateStr.split("-")
            if (parts.size != 3) continue
            val year = parts[0].toIntOrNull() ?: continue
            val month = parts[1].toIntOrNull() ?: continue
            val day = parts[2].toIntOrNull() ?: continue
            val calendar = Calendar().apply {
                this.year = year
                this.month = month
                this.day = day
                this.scheme = schemeText
            }
            // Keyed by the calendar's string form so lookups by calendar.toString() find the mark.
            schemeDates[calendar.toString()] = calendar
        }
    }

    /**
     * 打卡 / 取消打卡，同步扣减/增加库存
     * 完成后刷新 todayCheckIds
     */
    fun checkMedicine(
        dao: DailyRecordDao,
        planId: String,
        time: String,
        medicineId: String,
        medicineName: String,
        count: Int,
        baseUnit: String,
        isChecked: Boolean
    ) {
        launch {
            val today = MedicationCheckRecord.todayString()
            val checkId = MedicationCheckRecord.buildCheckId(planId, today, time, medicineId)
            Log.e("MedicineCheck", "checkMedicine: medicine=$medicineName count=$count unit=$baseUnit isChecked=$isChecked")

            // 1. 更新打卡记录
            if (!isChecked) {
                // 取消打卡：删除记录，恢复打卡时实际扣减的库存
                val taken = dao.getCheckRecordsByDate(today).find { it.checkId == checkId }?.count ?: count
                // The stored count was read before this delete; if no record is found, the passed
                // count is restored instead.
                dao.deleteCheckRecordById(checkId)
                changeStock(dao, medicineId, taken)
            } else {
                // 打卡：扣减库存，记录里存实际扣减的数量
                val record = MedicationCheckRecord(
                    checkId = checkId,
                    planId = planId,
                    date = today,
                    time = time,
                    medicineId = medicineId,
                    medicineName = medicineName,
                    count = count,
                    baseUnit = baseUnit,
                    checkTime = System.currentTimeMillis()
                )
                // changeStock returns the negative change actually applied, e.g. checking 3 with
                // only 1 unit left returns -1, so the record stores 1 and unchecking restores 1.
                record.count = -changeStock(dao, medicineId, -count)
                dao.insertCheckRecord(record)
            }

            // 2. 重新从 DB 加载 todayCheckIds
            loadChecks(dao)
        }
    }

    /**
     * 修改药品库存并写回数据库，delta 为变化量（负数扣减，正数增加）。
     * 扣减归零时通过 stockEmpty LiveData 通知 Activity 弹窗。
     * 返回实际的变化量（库存不够扣时只扣到 0；找不到药品时为 0）。
     */
    private suspend fun changeStock(dao: DailyRecordDao, medicineId: String, delta: Int): Int {
        val medicine = dao.getMedicineById(medicineId)
        if (medicine == null) {
            Log.e("MedicineCheck", "changeStock: medicine not found id=$medicineId")
            return 0
        }
        Log.e("MedicineCheck", "changeStock before: ${medicine.inventoryPackage}${medicine.packageUnit}${medicine.inventoryBase}${medicine.baseUint} (packageSize=${medicine.packageSize}) delta=$delta")

        // 先在当前折算层级内加减，溢出/借位时向更高层级进位/借位
        var base = medicine.inventoryBase + delta
        var pkg = medicine.inventoryPackage
        var shortfall = 0
        // Borrowing example: base 1, packages 2, packageSize 10, delta -3 gives base -2, then
        // packages 1 and base 8; the result is -3.
        if (delta < 0) {
            // 扣减：基础不够时从包装借位
            while (base < 0 && pkg > 0) {
                pkg--
                base += medicine.packageSize
            }
            // When all packages are used up, the remaining shortfall is dropped and the base stock
            // stays at 0 instead of going negative; the result leaves the shortfall out.
            if (base < 0) {
                // Example: base 1, no packages, delta -3 leaves base -2, so shortfall is 2, base
                // becomes 0 and the result is -1.
                shortfall = -base
                base = 0
            }
        } else {
            // 增加：基础超范围时向包装进位
            while (medicine.packageSize > 0 && base >= medicine.packageSize) {
                base -= medicine.packageSize
                pkg++
            }
        }

        medicine.inventoryBase = base
        medicine.inventoryPackage = pkg
        dao.updateMedicine(medicine)
        Log.e("MedicineCheck", "changeStock after: ${medicine.inventoryPackage}${medicine.packageUnit}${medicine.inventoryBase}${medicine.baseUint}")

        // 扣减后，包装和基础库存同时为 0 视为归零，弹窗提醒
        if (delta < 0 && base == 0 && pkg == 0) {
            stockEmpty.postValue(medicine.name)
        }
        // 同步更新全局缓存中该药品的库存
        GlobalParams.allMedicines.find { it.medicineId == medicineId }?.let {
            it.inventoryBase = base
            it.inventoryPackage = pkg
        }
        // The shortfall is added back so the result is only the amount actually removed or added.
        return delta + shortfall
    }
}
