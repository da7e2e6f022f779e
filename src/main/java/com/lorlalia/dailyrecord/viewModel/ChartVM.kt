/*
 * Turns the recent week's records into chart data: a line of daily drink amounts, per-mood tallies
 * and a goal-met flag for each day. Each day in GlobalParams.weekDates is taken in reverse order
 * and matched against recentWeekRecordList by a year-month-day string. The first matching record
 * supplies that day's values.
 */
package com.lorlalia.dailyrecord.viewModel

import com.github.mikephil.charting.data.Entry
import com.lorlalia.dailyrecord.Constants
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.RecordBean

class ChartVM : BaseViewModel() {

    // 折线图数据
    val weekLineEntry = ArrayList<Entry>()
    val monthLineEntry = ArrayList<Entry>()

    /**
     * Tallies for the five mood constants, in the order used by getMoodBarData; getWeekLineEntries
     * resets them before each pass.
     */
    var mood_0 = 0f
    var mood_1 = 0f
    var mood_2 = 0f
    var mood_3 = 0f
    var mood_4 = 0f

    suspend fun getWeekLineEntries() {
        // 重置
        mood_0 = 0f
        mood_1 = 0f
        mood_2 = 0f
        mood_3 = 0f
        mood_4 = 0f

        val list = ArrayList<Entry>()
        // Starts at -1 so the first increment gives x = 0. With dates A, B, C, the reversed loop
        // plots C at 0, B at 1 and A at 2.
        var index = -1f
        for (weekDate in GlobalParams.weekDates.reversed()) {
            index++
            list.add(Entry(index, 0f))
            for (bean in GlobalParams.recentWeekRecordList) {
                // Month and day are inserted without padding, so entries in weekDates must use the
                // same form to match.
                if ("${bean.year}-${bean.month}-${bean.day}" == weekDate) {
                    list[list.lastIndex] = (Entry(index, bean.currDrinkSize.toFloat()))

                    getMoodBarData(bean)
                    break
                }
            }
        }
        // The list is built apart and then copied in, so weekLineEntry ends each call holding
        // exactly one entry per date.
        weekLineEntry.clear()
        weekLineEntry.addAll(list)
    }

    fun getMoodBarData(recordBean: RecordBean) {
        // Counts each listed mood once per occurrence, so duplicates add up; values matching none
        // of the constants are ignored.
        recordBean.moodTypeList.forEach { moodType ->
            when (moodType) {
                Constants.MOOD_HAPPY -> {
                    mood_0++
                }

                Constants.MOOD_SAD -> {
                    mood_1++
                }

                Constants.MOOD_NORMAL -> {
                    mood_2++
                }

                Constants.MOOD_ANGRY -> {
                    mood_3++
                }

                Constants.MOOD_CRY -> {
                    mood_4++
                }
            }
        }
    }

    /**
     * 获取最近一周每天是否达到喝水目标（1 达标，0 未达标）
     */
    suspend fun getDrinkWeekHeatData(): List<Int> {
        val list = mutableListOf<Int>()
        GlobalParams.weekDates.reversed().forEach { weekDate ->
            list.add(0)
            for (bean in GlobalParams.recentWeekRecordList) {
                if ("${bean.year}-${bean.month}-${bean.day}" == weekDate) {
                    // The !! throws if no daily target value is set. A day that meets the target
                    // exactly counts as 1.
                    if (bean.currDrinkSize >= GlobalParams.totalDrinkSize.value!!) {
                        list[list.lastIndex] = 1
                    }
                    break
                }
            }
        }
        return list
    }

}
