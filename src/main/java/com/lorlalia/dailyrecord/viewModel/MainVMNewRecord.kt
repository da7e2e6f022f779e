/*
 * Creates and inserts a record for the selected date when none is current. It then registers the
 * record in the shared list and in the today or yesterday slot.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao

import java.util.UUID

suspend fun MainVM.newRecord(dao: DailyRecordDao) {
    // When a current record exists, nothing is inserted and newRecordOver is not posted.
    if (GlobalParams.currRecord != null) {
        return
    }
    val record =
        RecordBean(GlobalParams.selectYear, GlobalParams.selectMonth, GlobalParams.selectDay, UUID.randomUUID().toString())
    // The id from the insert is set before the record is shared.
    record.id = dao.insertRecord(record)
    GlobalParams.currRecord = record
    GlobalParams.allRecord.add(record)
    setTodayOrYesterdayRecord(record)

    newRecordOver.postValue(true)
}

// 新建的记录属于今天或昨天时，图表页从 todayRecord / yesterdayRecord 读它
internal fun setTodayOrYesterdayRecord(record: RecordBean) {
    // Today is checked before yesterday. A selected date matching neither leaves both slots
    // unchanged.
    if (GlobalParams.currYear == GlobalParams.selectYear && GlobalParams.currMonth == GlobalParams.selectMonth
        && GlobalParams.currDay == GlobalParams.selectDay) {
        GlobalParams.todayRecord = record
    } else if (GlobalParams.yesYear == GlobalParams.selectYear && GlobalParams.yesMonth == GlobalParams.selectMonth
        && GlobalParams.yesDay == GlobalParams.selectDay) {
        GlobalParams.yesterdayRecord = record
    }
}
