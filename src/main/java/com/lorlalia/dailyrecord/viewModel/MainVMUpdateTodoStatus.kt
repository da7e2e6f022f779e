package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.dao.DailyRecordDao

/**
 * 单次待办状态更新。
 * 用 [MainVM.oneOffDbIndex] 把 [GlobalParams.currTodoList] 列表索引映射到
 * [RecordBean.todoContentList] 里的真实单次待办下标。
 * 循环待办走 [updateRepeatTodoStatus] 独立分支。
 */
internal suspend fun MainVM.updateTodoStatus(index: Int, isFinish: Boolean, dao: DailyRecordDao) {
    if (GlobalParams.currTodoList[index].isRepeat) {
        updateRepeatTodoStatus(GlobalParams.currTodoList[index].todoId, isFinish, dao)
    } else {
        // With no current record, nothing changes and nothing is posted.
        GlobalParams.currRecord?.let { record ->
            val dbIndex = oneOffDbIndex(index)
            // Read before removal so the same text can be reinserted at the list's new end.
            val content = record.todoContentList[dbIndex]
            // Both parallel lists drop the same slot so finish flags stay aligned with contents.
            record.todoIsFinishList.removeAt(dbIndex)
            record.todoContentList.removeAt(dbIndex)
            GlobalParams.currTodoList[index].isFinish = isFinish
            val bean = GlobalParams.currTodoList[index]
            GlobalParams.currTodoList.removeAt(index)
            // Finished items move to the end and unfinished ones to the front, in the UI list and
            // both record lists alike.
            if (isFinish) {
                // Example: contents [A, B, C] with B finished become [A, C, B], and the finish
                // list now ends with true.
                GlobalParams.currTodoList.add(bean)
                record.todoIsFinishList.add(true)
                record.todoContentList.add(content)
            } else {
                GlobalParams.currTodoList.add(0, bean)
                record.todoIsFinishList.add(0, false)
                record.todoContentList.add(0, content)
            }
            dao.updateRecord(record)
            finishTodoOver.postValue(true)
        }
    }
}
