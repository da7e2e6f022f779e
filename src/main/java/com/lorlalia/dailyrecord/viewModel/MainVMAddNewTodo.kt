package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.bean.TodoBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import java.util.UUID

suspend fun MainVM.addNewTodo(content:String,dao: DailyRecordDao){
    if(GlobalParams.currRecord!=null){
        GlobalParams.currRecord?.apply {
            // The content and finish-flag lists are parallel, so both insert at index 0 to keep
            // each text paired with its flag.
            todoContentList.add(0,content)
            todoIsFinishList.add(0,false)
            dao.updateRecord(this)
        }
    }else{
        val record = RecordBean(
            GlobalParams.selectYear,
            GlobalParams.selectMonth,
            GlobalParams.selectDay,
            UUID.randomUUID().toString()
        )
        record.todoContentList.add(0,content)
        record.todoIsFinishList.add(0,false)
        // The value insertRecord returns becomes the record's id before the record is shared as
        // currRecord.
        record.id = dao.insertRecord(record)
        GlobalParams.currRecord = record
        GlobalParams.allRecord.add(record)
        setTodayOrYesterdayRecord(record)
    }
    GlobalParams.currTodoList.add(0, TodoBean(false, content))
    addTodoOver.postValue(true)
}
