package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.MoodBean
import com.lorlalia.dailyrecord.bean.TodoBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util

suspend fun MainVM.initData(dao: DailyRecordDao) {
    // Reset first so that, if no stored record matches today or yesterday, stale values from an
    // earlier call are not left behind.
    GlobalParams.currRecord = null
    GlobalParams.yesterdayRecord = null
    GlobalParams.todayRecord = null
    GlobalParams.currTodoList.clear() //清空待办
    GlobalParams.moodBeanData.clear()
    GlobalParams.currDrinkSize.postValue(0)

    //读取所有记录信息
    GlobalParams.allRecord.clear()
    GlobalParams.allRecord.addAll(dao.getAllRecord())
    GlobalParams.totalDrinkSize.postValue(SpUtil.targetDrinkSize)

    //读取本地预设食物列表
    getAllCustomFood(dao)

    //找到当前记录和昨天记录，然后赋给相应参数
    Util.getYesterday()
    // A single pass fills both slots. The null checks keep the first matching record for each day,
    // so later duplicates are ignored.
    for (record in GlobalParams.allRecord) {
        if (record.year == GlobalParams.currYear) {
            if (record.month == GlobalParams.currMonth) {
                if (record.day == GlobalParams.currDay) {
                    if (GlobalParams.currRecord == null) {
                        GlobalParams.currRecord = record
                        GlobalParams.todayRecord = record
                        GlobalParams.currDrinkSize.postValue(GlobalParams.currRecord?.currDrinkSize)
                        // Moods are rebuilt by position. The i-th time pairs with the i-th type
                        // and content, because i++ followed by i - 1 reads the same index. The
                        // three lists must have equal length.
                        var i = 0
                        record.moodTimeList.forEach {
                            GlobalParams.moodBeanData.add(
                                MoodBean(
                                    record.moodTypeList[i++],
                                    record.moodContentList[i - 1],
                                    it
                                )
                            )
                        }

                        //添加待办列表
                        i = 0
                        record.todoContentList.forEach {
                            GlobalParams.currTodoList.add(
                                TodoBean(record.todoIsFinishList[i++], it)
                            )
                        }
                    }
                }
            }
        }
        if (record.year == GlobalParams.yesYear) {
            if (record.month == GlobalParams.yesMonth) {
                if (record.day == GlobalParams.yesDay) {
                    if (GlobalParams.yesterdayRecord == null) {
                        GlobalParams.yesterdayRecord = record
                    }
                }
            }
        }
    }

    // 加载重复待办数据
    loadRepeatTodos(dao)
    refreshRepeatStats(dao)

    // 加载今日的重复待办打卡记录
    GlobalParams.currRepeatChecks.clear()
    val todayStr = Util.dateStringOf(GlobalParams.currYear, GlobalParams.currMonth, GlobalParams.currDay)
    GlobalParams.currRepeatChecks.addAll(dao.getRepeatTodoChecksByDate(todayStr))

    // 将重复待办已打卡的内容也反映到 currTodoList 中
    rebuildCurrTodoList()

    // 加载饮水记录
    loadDrinkRecords(dao)

    initDataOver.postValue(true)
}
