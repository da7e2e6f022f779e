/*
 * Robolectric tests of the chart tab that seed records into the database before the launcher
 * starts, open the tab through the launcher, wait for the background loads, then check the rings,
 * drink line, mood bars and heat rows. setUp clears the process-wide GlobalParams and sets a 1500
 * drink target. tearDown closes the launcher and drops the database so the next test starts empty.
 * needUpdateRecentRecord decides whether coming back to the tab recomputes the charts.
 */
package com.lorlalia.dailyrecord.charttools

import android.view.View
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.activity.LauncherActivity
import com.lorlalia.dailyrecord.view.fragment.ChartFragment
import com.lorlalia.dailyrecord.view.fragment.RecordFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ChartFragmentTest {
    /**
     * A getter, not a stored value, so each access fetches the current singleton, including the
     * new one built after closeTab drops the old one.
     */
    private val dao get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).recordDao()
    private var host: ActivityController<LauncherActivity>? = null

    private fun record(daysAgo: Int, drink: Int, moods: List<Int>, todos: List<Boolean> = listOf()): RecordBean {
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        return RecordBean(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH], "r$daysAgo",
            todoIsFinishList = ArrayList(todos), currDrinkSize = drink, moodTypeList = ArrayList(moods))
    }

    @Before
    fun setUp() {
        SpUtil.init(RuntimeEnvironment.getApplication())
        // GlobalParams lives for the whole process, so values left by an earlier test are cleared
        // here.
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

    @After
    fun tearDown() = closeTab(host)

    /** 记录页从数据库读出记录，故在首页启动前写入 */
    private fun seed(vararg records: RecordBean) = runBlocking { dao.insertRecords(records.toList()) }

    /**
     * Keeps the launcher in host so tearDown closes it.
     */
    private fun openChart(): ChartFragment = openTab(R.id.radio_chart, ChartFragment::class.java).let { host = it.first; it.second }

    @Test
    fun chartTabShowsDaysRingsAndWeeklyCharts() {
        val today = record(0, 1600, listOf(0, 0, 3), listOf(true, false)).apply { breakfastList.add("粥") }
        val yesterday = record(1, 800, listOf(1), listOf(true)).apply { lunchList.add("面") }
        seed(record(3, 2000, listOf(4)), yesterday, today)
        // 一条只在今天的重复待办，已完成
        val todayStr = Util.dateStringOf(today.year, today.month, today.day)
        runBlocking {
            dao.insertRepeatTodo(RepeatTodo("t1", "读书", repeatMode = 2, customDates = arrayListOf(todayStr)))
            dao.insertRepeatTodoCheck(RepeatTodoCheck("t1", todayStr, true))
        }
        val b = openChart().binding
        waitUntil { b.drinkLineChart.data != null }

        // Three records on three different days were seeded.
        assertEquals("3", b.dayCountTv.text.toString())
        assertEquals("66%", b.todayPercent.text.toString())
        assertEquals("待办数 3  已完成 2", b.todayTodoText.text.toString())
        assertEquals("100%", b.yesPercent.text.toString())
        assertEquals("待办数 1  已完成 1", b.yesTodoText.text.toString())
        // 七天饮水折线：最早的一天在 x=0，今天在 x=6
        val line = b.drinkLineChart.data.dataSets[0]
        // Records from 3, 1 and 0 days ago land at x=3, 5 and 6; days without a record read 0.
        assertEquals(listOf(0f, 0f, 0f, 2000f, 0f, 800f, 1600f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        val c = Calendar.getInstance()
        assertEquals("${c[Calendar.MONTH] + 1}-${c[Calendar.DAY_OF_MONTH]}",
            b.drinkLineChart.xAxis.valueFormatter.getFormattedValue(6f))
        // 五种心情的柱子：开心 2、难过 1、生气 1、哭泣 1
        val bars = b.moodBarChart.data.dataSets[0]
        // The index is the mood type: type 0 twice today, 1 yesterday, 3 today, 4 three days ago,
        // and type 2 never yet.
        assertEquals(listOf(2f, 1f, 0f, 1f, 1f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        // Only days whose drink meets the 1500 target get 1: 2000 at x=3 and 1600 at x=6, not 800
        // at x=5.
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 1), b.drinkHeatView.weekHeatMapList)
        // Breakfast is the meal shown first, and only today has a breakfast entry.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 1), b.foodWeekHeatView.weekHeatMapList)

        // 切到午餐，饮食热力行跟着变
        b.root.findViewById<View>(R.id.lunch_btn).performClick()
        // Yesterday holds the only lunch, at x=5; no record has a midnight entry.
        waitUntil { b.foodWeekHeatView.weekHeatMapList == listOf(0, 0, 0, 0, 0, 1, 0) }
        b.root.findViewById<View>(R.id.midnight_btn).performClick()
        waitUntil { b.foodWeekHeatView.weekHeatMapList == listOf(0, 0, 0, 0, 0, 0, 0) }

        // 记录变了（写方置 needUpdateRecentRecord），回到本页时图表重算
        // 记录页读出的今天记录（写方改的就是它）
        GlobalParams.todayRecord!!.apply {
            moodTypeList.add(2)
            currDrinkSize = 500
        }
        GlobalParams.needUpdateRecentRecord = true
        // Pausing and resuming with the flag set recomputes from the changed record: mood 2 now
        // counts 1, today's drink reads 500 and today falls below the target in the heat row.
        host!!.pause().resume()
        waitUntil { b.moodBarChart.data.dataSets[0].getEntryForIndex(2).y == 1f }
        assertEquals(500f, b.drinkLineChart.data.dataSets[0].getEntryForIndex(6).y)
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0), b.drinkHeatView.weekHeatMapList)
    }

    @Test
    fun withoutTodosTheRingsShowZeroAndANewChartViewLoadsButWithoutTheFlagNothingReloads() {
        seed(record(0, 300, listOf(2)))
        openChart()
        // The chart clears the flag once it has loaded, so the reopening below runs without it.
        waitUntil { GlobalParams.needUpdateRecentRecord == false }
        // 离开首页再打开（同一进程）：新的图表视图也读出数据
        closeTab(host)
        val b = openChart().binding
        waitUntil { b.drinkLineChart.data != null }
        // A new fragment loads even though the flag is false, reading today's 300 at x=6.
        assertEquals(300f, b.drinkLineChart.data.dataSets[0].getEntryForIndex(6).y)
        assertEquals("0%", b.todayPercent.text.toString())
        assertEquals("待办数 0  已完成 0", b.todayTodoText.text.toString())
        assertEquals("0%", b.yesPercent.text.toString())
        assertEquals("待办数 0  已完成 0", b.yesTodoText.text.toString())
        val data = b.drinkLineChart.data
        host!!.pause().resume()
        passTime()
        // Without the flag, pause and resume plus some looper time leave the very same data
        // object, so nothing was reloaded.
        assertSame(data, b.drinkLineChart.data)
    }

    // 喝水建起的今天记录：之后加的待办也算进今天的圆环
    @Test
    fun todoAddedAfterADrinkCountsInTodaysRing() {
        val (launcher, rf) = openTab(R.id.radio_record, RecordFragment::class.java)
        host = launcher
        // The database starts empty; the quick-drink button creates today's record holding 100.
        rf.binding.pageDrink.quickDrink100.performClick()
        waitUntil { runBlocking { dao.getAllRecord() }.singleOrNull()?.currDrinkSize == 100 }
        rf.binding.addTodoBtn.performClick()
        rf.binding.todoEdit.setText("买菜")
        rf.binding.confirmAddTodoBtn.performClick()
        waitUntil { runBlocking { dao.getAllRecord() }.single().todoContentList == listOf("买菜") }
        val b = switchTab(launcher, R.id.radio_chart, ChartFragment::class.java).binding
        assertEquals("待办数 1  已完成 0", b.todayTodoText.text.toString())
    }
}
