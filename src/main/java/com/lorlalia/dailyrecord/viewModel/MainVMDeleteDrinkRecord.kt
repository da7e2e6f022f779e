/*
 * Removes one drink entry from the dao and from the shared list, then lowers the current record's
 * drink total and posts the change.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import kotlin.math.max

suspend fun MainVM.deleteDrinkRecord(record: DrinkRecord, dao: DailyRecordDao) {
    // The dao delete runs only when the record has an id; the in-memory removal below happens
    // either way.
    record.id?.let { dao.deleteDrinkRecordById(it) }
    GlobalParams.currDrinkRecords.remove(record)
    GlobalParams.needUpdateRecentRecord = true
    GlobalParams.currRecord?.let { r ->
        r.currDrinkSize = max(0, r.currDrinkSize - record.amount)
        dao.updateRecord(r)
        GlobalParams.currDrinkSize.postValue(r.currDrinkSize)
    }
    drinkWaterOver.postValue(true)
}
