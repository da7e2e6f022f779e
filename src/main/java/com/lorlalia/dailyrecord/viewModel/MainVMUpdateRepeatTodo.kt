package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.dao.DailyRecordDao

/**
 * 更新循环待办并写库，随后刷新循环统计、重建当前待办列表。
 */
internal suspend fun MainVM.updateRepeatTodo(
    content: String,
    repeatMode: Int,
    weekDays: ArrayList<Int>,
    customDates: ArrayList<String>,
    endDate: String,
    dao: DailyRecordDao,
    todoId: String,
) {
    GlobalParams.allRepeatTodo.firstOrNull { it.todoId == todoId }?.let {
        it.content = content
        it.repeatMode = repeatMode
        it.weekDays = weekDays
        it.customDates = customDates
        it.endDate = endDate
        // The cached object is changed in place first, so the stats refresh and list rebuild below
        // already see the new values.
        dao.updateRepeatTodo(it)
        GlobalParams.needUpdateRecentRecord = true
        refreshRepeatStats(dao)
        rebuildCurrTodoList()
        modifyTodoOver.postValue(true)
    }
}
