package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import java.util.UUID

suspend fun MainVM.addRepeatTodo(
    content: String,
    repeatMode: Int,
    weekDays: ArrayList<Int>,
    customDates: ArrayList<String>,
    endDate: String,
    dao: DailyRecordDao
) {
    val todo = RepeatTodo(
        todoId = UUID.randomUUID().toString(),
        content = content,
        repeatMode = repeatMode,
        weekDays = weekDays,
        customDates = customDates,
        startDate = selectDateString(),
        endDate = endDate,
        createTime = System.currentTimeMillis()
    )
    dao.insertRepeatTodo(todo)
    GlobalParams.allRepeatTodo.add(todo)
    GlobalParams.needUpdateRecentRecord = true
    refreshRepeatStats(dao)
    // The check list is cleared before refilling, so it holds only the dao's checks for the
    // selected date when rebuildCurrTodoList runs.
    GlobalParams.currRepeatChecks.clear()
    GlobalParams.currRepeatChecks.addAll(dao.getRepeatTodoChecksByDate(selectDateString()))
    rebuildCurrTodoList()
    addTodoOver.postValue(true)
}
