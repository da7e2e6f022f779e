/*
 * Logs a drink for the selected date with the current time, stores it and adds its amount to the
 * current record's total.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.utils.Util

suspend fun MainVM.drinkWater(amount: Int, dao: DailyRecordDao) {
    // Zero or negative amounts return before anything is stored or signalled.
    if (amount <= 0) return
    val drinkRecord = DrinkRecord(
        date = selectDateString(),
        time = Util.getCurrTime(),
        timestamp = System.currentTimeMillis(),
        amount = amount
    )
    drinkRecord.id = dao.insertDrinkRecord(drinkRecord)
    GlobalParams.currDrinkRecords.add(drinkRecord)
    GlobalParams.needUpdateRecentRecord = true
    // The total is raised only when a current record exists; the drink entry stays saved even if
    // there is none.
    GlobalParams.currRecord?.let { record ->
        record.currDrinkSize += amount
        dao.updateRecord(record)
        GlobalParams.currDrinkSize.postValue(record.currDrinkSize)
    }
    drinkWaterOver.postValue(true)
}
