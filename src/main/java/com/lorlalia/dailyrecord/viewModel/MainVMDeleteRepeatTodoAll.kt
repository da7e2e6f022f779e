package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.dao.DailyRecordDao

suspend fun MainVM.deleteRepeatTodoAll(dao: DailyRecordDao, todoId: String) {
    dao.deleteRepeatTodoById(todoId)
    dao.deleteRepeatTodoChecksByTodoId(todoId)
    GlobalParams.allRepeatTodo.removeAll { it.todoId == todoId }
    GlobalParams.needUpdateRecentRecord = true
    refreshRepeatStats(dao)
    rebuildCurrTodoList()
    deleteTodoOver.postValue(true)
}
