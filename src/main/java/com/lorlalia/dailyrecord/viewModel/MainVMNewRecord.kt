package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao

import java.util.UUID

suspend fun MainVM.newRecord(dao: DailyRecordDao) {
    // Returns early when a record is already current, so repeated calls never insert a duplicate.
    if (GlobalParams.currRecord != null) {
        return
    }
    val record =
        RecordBean(GlobalParams.selectYear, GlobalParams.selectMonth, GlobalParams.selectDay, UUID.randomUUID().toString())
    // The id comes from the insert's return value.
    record.id = dao.insertRecord(record)
    GlobalParams.currRecord = record
    GlobalParams.allRecord.add(record)
    // 图表页读取今天与昨天的记录
    if (GlobalParams.currYear == GlobalParams.selectYear && GlobalParams.currMonth == GlobalParams.selectMonth
        && GlobalParams.currDay == GlobalParams.selectDay) {
        GlobalParams.todayRecord = record
    } else if (GlobalParams.yesYear == GlobalParams.selectYear && GlobalParams.yesMonth == GlobalParams.selectMonth
        && GlobalParams.yesDay == GlobalParams.selectDay) {
        GlobalParams.yesterdayRecord = record
    }

    newRecordOver.postValue(true)
}
