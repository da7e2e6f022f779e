package com.lorlalia.dailyrecord.charttools

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.fragment.ChartFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ChartFragmentTest {

    private fun record(daysAgo: Int, drink: Int, moods: List<Int>, todos: List<Boolean> = listOf()): RecordBean {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        return RecordBean(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH], "r$daysAgo",
            todoIsFinishList = ArrayList(todos), currDrinkSize = drink, moodTypeList = ArrayList(moods))
    }

    @Before
    fun setUp() {
        SpUtil.init(RuntimeEnvironment.getApplication())
        GlobalParams.allRecord.clear()
        GlobalParams.todayRecord = null
        GlobalParams.yesterdayRecord = null
        GlobalParams.todayRepeatTotal = 0
        GlobalParams.todayRepeatFinish = 0
        GlobalParams.yesRepeatTotal = 0
        GlobalParams.yesRepeatFinish = 0
        GlobalParams.totalDrinkSize.value = 1500
        GlobalParams.needUpdateRecentRecord = true
    }

    @Test
    fun chartTabShowsDaysRingsAndWeeklyCharts() {
        val today = record(0, 1600, listOf(0, 0, 3), listOf(true, false)).apply { breakfastList.add("粥") }
        val yesterday = record(1, 800, listOf(1), listOf(true)).apply { lunchList.add("面") }
        GlobalParams.allRecord.addAll(listOf(record(3, 2000, listOf(4)), yesterday, today))
        GlobalParams.todayRecord = today
        GlobalParams.yesterdayRecord = yesterday
        GlobalParams.todayRepeatTotal = 1 // 一条重复待办，已完成
        GlobalParams.todayRepeatFinish = 1
        val fragment = ChartFragment()
        val host = hostTab(fragment)
        val b = fragment.binding
        waitUntil { b.drinkLineChart.data != null }

        assertEquals("3", b.dayCountTv.text.toString())
        assertEquals("66%", b.todayPercent.text.toString())
        assertEquals("待办数 3  已完成 2", b.todayTodoText.text.toString())
        assertEquals("100%", b.yesPercent.text.toString())
        assertEquals("待办数 1  已完成 1", b.yesTodoText.text.toString())
        // 七天饮水折线：最早的一天在 x=0，今天在 x=6
        val line = b.drinkLineChart.data.dataSets[0]
        assertEquals(listOf(0f, 0f, 0f, 2000f, 0f, 800f, 1600f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        val c = Calendar.getInstance()
        assertEquals("${c[Calendar.MONTH] + 1}-${c[Calendar.DAY_OF_MONTH]}",
            b.drinkLineChart.xAxis.valueFormatter.getFormattedValue(6f))
        // 五种心情的柱子：开心 2、难过 1、生气 1、哭泣 1
        val bars = b.moodBarChart.data.dataSets[0]
        assertEquals(listOf(2f, 1f, 0f, 1f, 1f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 1), b.drinkHeatView.weekHeatMapList)
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 1), b.foodWeekHeatView.weekHeatMapList)

        // 切到午餐，饮食热力行跟着变
        b.root.findViewById<android.view.View>(R.id.lunch_btn).performClick()
        waitUntil { b.foodWeekHeatView.weekHeatMapList == listOf(0, 0, 0, 0, 0, 1, 0) }
        b.root.findViewById<android.view.View>(R.id.midnight_btn).performClick()
        waitUntil { b.foodWeekHeatView.weekHeatMapList == listOf(0, 0, 0, 0, 0, 0, 0) }

        // 记录变了（写方置 needUpdateRecentRecord），回到本页时图表重算
        today.moodTypeList.add(2)
        today.currDrinkSize = 500
        GlobalParams.needUpdateRecentRecord = true
        host.pause().resume()
        waitUntil { b.moodBarChart.data.dataSets[0].getEntryForIndex(2).y == 1f }
        assertEquals(500f, b.drinkLineChart.data.dataSets[0].getEntryForIndex(6).y)
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0), b.drinkHeatView.weekHeatMapList)
    }

    @Test
    fun withoutTodosTheRingsShowZeroAndWithoutTheFlagNothingReloads() {
        GlobalParams.allRecord.add(record(0, 300, listOf(2)))
        GlobalParams.needUpdateRecentRecord = false
        val fragment = ChartFragment()
        hostTab(fragment)
        passTime()
        val b = fragment.binding
        assertEquals("0%", b.todayPercent.text.toString())
        assertEquals("待办数 0  已完成 0", b.todayTodoText.text.toString())
        assertEquals("0%", b.yesPercent.text.toString())
        assertEquals("待办数 0  已完成 0", b.yesTodoText.text.toString())
        assertEquals(null, b.drinkLineChart.data)
    }
}
