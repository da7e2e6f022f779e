/*
 * Robolectric tests for RecordFragment that seed the database and SpUtil, open the fragment
 * through RecordTestBase, then drive its binding and check both the views and the stored rows.
 * Most checks poll with waitFor because saves and list rebuilds finish later; many wait on a
 * database value and on view text together, so neither side is read early. Stored rows come back
 * through record() and dao, and dates come from the base's y, m, d and today. The screen qualifier
 * fixes the layout size, so row counts and drag distances see the same size on every run.
 */
package com.lorlalia.dailyrecord.record

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.CustomFood
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.activity.MineActivity
import com.lorlalia.dailyrecord.view.fragment.RecordFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class RecordFragmentTest : RecordTestBase() {

    /**
     * Every child is cast to TextView, so this only works on containers that hold nothing but text
     * rows.
     */
    private fun containerTexts(c: LinearLayout) = (0 until c.childCount).map { (c.getChildAt(it) as TextView).text.toString() }

    /** 今天的记录：两条普通待办（一条已完成）、三样食物、两次喝水、三条心情，外加一条今天的每日循环待办并已打卡 */
    private fun seedToday() {
        // The middle mood stores -lgh as its note, which openShowsTodayAndLastTab expects to show
        // as an empty note.
        seed(RecordBean(y, m, d, "r1", arrayListOf(false, true), arrayListOf("买菜", "跑步"),
            breakfastList = arrayListOf(GlobalParams.meatList[0], GlobalParams.vegetable[0]),
            lunchList = arrayListOf(GlobalParams.meatList[1]), currDrinkSize = 500,
            moodTypeList = arrayListOf(0, 3, 0), moodContentList = arrayListOf("晴", "-lgh", "好"),
            moodTimeList = arrayListOf("08:00", "12:00", "20:00")))
        runBlocking {
            dao.insertRepeatTodo(RepeatTodo("t1", "背单词", 0, startDate = today, createTime = 1))
            dao.insertRepeatTodoCheck(RepeatTodoCheck("t1", today, true, 5))
            // The two drink rows, 200 and 300, add up to the record's currDrinkSize of 500, so the
            // summary and the total agree.
            dao.insertDrinkRecord(DrinkRecord(today, "09:00", 1, 200))
            dao.insertDrinkRecord(DrinkRecord(today, "10:00", 2, 300))
        }
    }

    // 1. 打开记录页：今天的记录与上次选中的胶囊 Tab
    @Test
    fun openShowsTodayAndLastTab() {
        seedToday()
        // Tab key 3 is the drink page; the saved value selects it before any click.
        SpUtil.saveData(RecordFragment.LAST_RECORD_TAB_KEY, "3")
        open()
        assertTrue(visible(b.pageDrink.root) && !visible(b.pageAll))
        assertEquals(2, texts(b.pageDrink.pageDrinkTimeline, R.id.timeline_amount).size)
        b.recordTab0.performClick()
        assertTrue(visible(b.pageAll) && !visible(b.pageDrink.root))
        assertEquals("0", SpUtil.getData(RecordFragment.LAST_RECORD_TAB_KEY))
        assertEquals(listOf("买菜", "跑步", "背单词"), todoTexts())
        // 当天的打卡状态
        assertEquals(listOf(false, true, true), (0..2).map { row(b.todoList, it).findViewById<CheckBox>(R.id.checkBox).isChecked })
        assertEquals(listOf(GlobalParams.meatList[0], GlobalParams.vegetable[0]), containerTexts(b.breakfastContainer))
        assertEquals(listOf("未记录"), containerTexts(b.dinnerContainer))
        // No target has been saved, so the total is shown against 1500.
        assertEquals("500 /1500ml", b.textView2.text.toString())
        // The stored -lgh is shown as an empty note.
        assertEquals(listOf("晴", "", "好"), texts(b.moodList, R.id.mood_content))
        // 每行心情的底色按自己的类型
        assertEquals(listOf(0x99FF903B, 0x99EA5953, 0x99FF903B).map { it.toInt() }, (0..2).map {
            (row(b.moodList, it).findViewById<View>(R.id.item_mood_parent).background as GradientDrawable).color!!.defaultColor })
    }

    // 长列表：超出一屏的行也有视图，可看到、勾选、长按
    @Test
    fun longListsHaveEveryRow() {
        seed(RecordBean(y, m, d, "r1", ArrayList(List(8) { false }), ArrayList((1..8).map { "待办$it" }),
            moodTypeList = ArrayList(List(12) { 0 }), moodContentList = ArrayList(List(12) { "晴" }),
            moodTimeList = ArrayList(List(12) { "08:00" })))
        runBlocking { for (i in 1..4) dao.insertDrinkRecord(DrinkRecord(today, "0$i:00", i.toLong(), 100)) }
        open()
        // Each pair names the tab to select and the list that must then have a view for every
        // adapter item; the first two pairs share tab 0.
        for ((tab, list) in listOf(b.recordTab0 to b.todoList, b.recordTab0 to b.moodList, b.recordTab1 to b.pageTodo.pageTodoList,
                b.recordTab3 to b.pageDrink.pageDrinkTimeline, b.recordTab4 to b.pageMood.pageMoodList)) {
            tab.performClick()
            idle(100)
            assertEquals(list.adapter!!.itemCount, list.childCount)
        }
    }

    // 看过别的日子后再打开首页，今天还没有记录：不显示那天的喝水与心情
    @Test
    fun reopenOnTodayWithoutRecord() {
        // A day in the current month other than today: 2 when today is the 1st, otherwise 1.
        val other = if (d == 1) 2 else 1
        seed(RecordBean(y, m, other, "r2", currDrinkSize = 800, moodTypeList = arrayListOf(1),
            moodContentList = arrayListOf("累"), moodTimeList = arrayListOf("21:00")))
        open()
        pickDay(other)
        waitFor("other day") { b.textView2.text.toString() == "800 /1500ml" && b.moodList.adapter!!.itemCount == 1 }
        // Destroying the controller and opening again checks that the second fragment shows today,
        // not the day the first one had selected.
        controller.pause().stop().destroy()
        open()
        assertEquals("0 /1500ml", b.textView2.text.toString())
        assertEquals(0, b.moodList.adapter!!.itemCount)
    }

    // 2. 日历换一天，再回今天
    @Test
    fun pickDayAndBackToToday() {
        val other = if (d == 1) 2 else 1
        seed(RecordBean(y, m, other, "r2", arrayListOf(false), arrayListOf("那天的事"), currDrinkSize = 800))
        seedToday()
        open()
        pickDay(other)
        waitFor("other day") { todoTexts() == listOf("那天的事") }
        assertEquals("800 /1500ml", b.textView2.text.toString())
        assertEquals(0, b.moodList.adapter!!.itemCount)
        // Day 3, or 4 when today is the 3rd; it never equals other (1 or 2) or today, so it has no
        // seeded record.
        val empty = if (d == 3) 4 else 3
        pickDay(empty)
        waitFor("empty day") { visible(b.nullTodoView) }
        assertEquals("0 /1500ml", b.textView2.text.toString())
        b.todayBtn.performClick()
        waitFor("today") { todoTexts() == listOf("买菜", "跑步", "背单词") }
    }

    // 3. 普通待办：空内容不收、新增、修改、勾选与取消、长按删除与左滑删除
    @Test
    fun oneOffTodo() {
        open()
        b.addTodoBtn.performClick()
        // An empty entry is refused: the dialog stays open and no record row is created.
        type(b.todoEdit, "", b.confirmAddTodoBtn)
        idle()
        assertTrue(visible(b.addTodoDialog))
        assertEquals(null, record())
        type(b.todoEdit, "买菜", b.confirmAddTodoBtn)
        waitFor("add") { todoTexts() == listOf("买菜") }
        b.addTodoBtn.performClick()
        type(b.todoEdit, "跑步", b.confirmAddTodoBtn)
        waitFor("add 2") { todoTexts() == listOf("跑步", "买菜") }
        row(b.todoList, 0).findViewById<View>(R.id.item_content).performClick()
        type(b.todoEdit, "跑步5公里", b.confirmAddTodoBtn)
        waitFor("edit") { record()!!.todoContentList == listOf("跑步5公里", "买菜") && todoTexts() == listOf("跑步5公里", "买菜") }
        // 勾选：移到末尾
        row(b.todoList, 0).findViewById<View>(R.id.change_btn).performClick()
        // Ticking moves the row to the end: contents become 买菜, 跑步5公里 and the flags follow as
        // false, true.
        waitFor("tick") { record()!!.todoIsFinishList == listOf(false, true) && todoTexts() == listOf("买菜", "跑步5公里") }
        assertEquals(listOf("买菜", "跑步5公里"), record()!!.todoContentList)
        row(b.todoList, 1).findViewById<View>(R.id.change_btn).performClick()
        waitFor("untick") { record()!!.todoContentList == listOf("跑步5公里", "买菜") && todoTexts() == listOf("跑步5公里", "买菜") }
        assertEquals(listOf(false, false), record()!!.todoIsFinishList)
        // 长按删除
        row(b.todoList, 1).findViewById<View>(R.id.item_content).performLongClick()
        dialogButton(true)
        waitFor("long delete") { record()!!.todoContentList == listOf("跑步5公里") }
        // 左滑露出删除区再点
        val content = row(b.todoList, 0).findViewById<View>(R.id.item_content)
        // A 100 px leftward drag from x 300 to 200 opens the swipe; translationX must be negative
        // before the revealed delete area is tapped.
        touch(content, MotionEvent.ACTION_DOWN, 300f, 0)
        touch(content, MotionEvent.ACTION_MOVE, 200f, 10)
        touch(content, MotionEvent.ACTION_UP, 200f, 20)
        idle(300)
        assertTrue(content.translationX < 0)
        row(b.todoList, 0).findViewById<View>(R.id.todo_delete_container).performClick()
        dialogButton(true)
        waitFor("swipe delete") { record()!!.todoContentList.isEmpty() }
        waitFor { visible(b.nullTodoView) }
    }

    /**
     * Order matters: repeat is switched on before the mode is chosen, and setUp runs after the
     * mode so its date or weekday picks apply to that mode before confirming.
     */
    private fun addRepeat(text: String, mode: View, setUp: () -> Unit) {
        b.addTodoBtn.performClick()
        b.todoEdit.setText(text)
        b.switchRepeat.performClick()
        mode.performClick()
        setUp()
        b.confirmAddTodoBtn.performClick()
        // 保存完成后弹框才关闭
        waitFor("repeat $text") { !visible(b.addTodoDialog) }
    }

    /**
     * Calendar months are zero based, hence m - 1 for the base's month.
     */
    private fun dayCal(day: Int) = Calendar.getInstance().apply { set(y, m - 1, day) }

    // 4. 循环待办：每天（带结束日）、每周指定星期、自定义日期；命中才显示；单日打卡；删一天或删整个
    @Test
    fun repeatTodo() {
        open()
        pickDay(1)
        waitFor { GlobalParams.selectDay == 1 }
        addRepeat("喝水打卡", b.repeatDailyBtn) { b.endDateBtn.performClick(); pickDate(dayCal(2)) }
        addRepeat("周报", b.repeatWeeklyBtn) {
            val wd = RepeatTodo.weekDayOf(dayString(3))
            listOf(b.weekDay1, b.weekDay2, b.weekDay3, b.weekDay4, b.weekDay5, b.weekDay6, b.weekDay7)[wd - 1].performClick()
        }
        addRepeat("体检", b.repeatCustomBtn) { b.addCustomDateBtn.performClick(); pickDate(dayCal(4)) }
        val all = runBlocking { dao.getAllRepeatTodo() }.associateBy { it.content }
        assertEquals(dayString(2), all["喝水打卡"]!!.endDate)
        assertEquals(arrayListOf(dayString(4)), all["体检"]!!.customDates)
        waitFor("day 1") { todoTexts() == listOf("喝水打卡") }
        for ((day, shown) in listOf(2 to "喝水打卡", 3 to "周报", 4 to "体检")) {
            pickDay(day)
            waitFor("day $day") { todoTexts() == listOf(shown) }
        }
        // 第 3 天打卡，第 10 天仍未完成
        pickDay(3)
        waitFor { todoTexts() == listOf("周报") }
        row(b.todoList, 0).findViewById<View>(R.id.change_btn).performClick()
        // 打卡的后台工作结束后再换日期，否则两次列表重建会并行
        waitFor("check") { jobsDone() && runBlocking { dao.getRepeatTodoChecksByDate(dayString(3)) }.singleOrNull()?.isFinish == true }
        idle()
        pickDay(10)
        waitFor { todoTexts() == listOf("周报") }
        assertFalse(GlobalParams.currTodoList[0].isFinish)
        // 仅移除这一天
        row(b.todoList, 0).findViewById<View>(R.id.item_content).performLongClick()
        dialogButton(true)
        waitFor("skip") { jobsDone() && todoTexts().isEmpty() }
        assertEquals(listOf(dayString(10)), runBlocking { dao.getAllRepeatTodo() }.first { it.content == "周报" }.skipDates)
        pickDay(17)
        waitFor { todoTexts() == listOf("周报") }
        // 删除整个循环
        row(b.todoList, 0).findViewById<View>(R.id.item_content).performLongClick()
        // The negative button on the first dialog, then the positive one on the next, removes the
        // whole series instead of a single day.
        dialogButton(false)
        dialogButton(true)
        waitFor("delete all") { runBlocking { dao.getAllRepeatTodo() }.none { it.content == "周报" } }
        waitFor { todoTexts().isEmpty() }
    }

    // 5. 餐次：切换类别、添加、长按收藏、删除已选、关闭面板写库
    @Test
    fun meals() {
        open()
        b.breakfastItem.performClick()
        waitFor("panel") { visible(b.foodSelectView) }
        // Row 0 of the starting category is meatList[0], as the selected list below shows.
        row(b.allFoodList, 0).performClick()
        b.vegetableBtn.performClick()
        assertEquals(GlobalParams.vegetable, GlobalParams.currAllFoodData)
        row(b.allFoodList, 1).performClick()
        row(b.allFoodList, 1).performLongClick()
        b.collectBtn.performClick()
        assertEquals(listOf(GlobalParams.vegetable[1]), texts(b.allFoodList, R.id.food_name))
        // Selections keep the order they were made in, across categories.
        assertEquals(listOf(GlobalParams.meatList[0], GlobalParams.vegetable[1]), texts(b.selectFoodList, R.id.food_name))
        // Long-pressing a selected row removes it, leaving only vegetable[1] to save.
        row(b.selectFoodList, 0).performLongClick()
        assertEquals(listOf(GlobalParams.vegetable[1]), texts(b.selectFoodList, R.id.food_name))
        b.hideFoodViewBtn.performClick()
        waitFor("saved") { record()?.breakfastList == listOf(GlobalParams.vegetable[1]) }
        assertEquals(listOf(GlobalParams.vegetable[1]), containerTexts(b.pageFood.pageBreakfastContainer))
        // 记录页的夜宵入口
        b.pageFood.pageMidnightItem.performClick()
        waitFor { visible(b.foodSelectView) }
        b.meatBtn.performClick()
        row(b.allFoodList, 2).performClick()
        // Tapping the shadow closes the panel and saves, as hideFoodViewBtn did above.
        b.shadowView.performClick()
        waitFor("midnight") { record()?.midnightList == listOf(GlobalParams.meatList[2]) }
    }

    // 6. 搜索食物、自定义食物（空名不收）
    @Test
    fun searchAndCustomFood() {
        open()
        b.lunchItem.performClick()
        waitFor { visible(b.foodSelectView) }
        b.showCustomFoodDialog.performClick()
        type(b.customEdit, "", b.confirmCustomBtn)
        assertTrue(visible(b.customFoodDialog))
        // Spinner position 6 is stored as foodType 7, as the next check shows.
        b.foodTypeSpinner.setSelection(6)
        type(b.customEdit, "螺蛳粉", b.confirmCustomBtn)
        waitFor("custom") { runBlocking { dao.getAllCustomFood() } == listOf(CustomFood("螺蛳粉", 7)) }
        b.showSearchBtn.performClick()
        b.searchEdit.setText("螺蛳")
        waitFor("search") { GlobalParams.searchResultData == listOf("螺蛳粉") }
        row(b.searchResultList, 0).performClick()
        b.cuisineBtn.performClick()
        assertTrue(GlobalParams.currAllFoodData.contains("螺蛳粉"))
        val part = GlobalParams.meatList[0].take(1)
        b.searchEdit.setText(part)
        // Also waits for the edit text, since results from the earlier search would already
        // satisfy isNotEmpty.
        waitFor("search 2") { GlobalParams.searchResultData.isNotEmpty() && b.searchEdit.text.toString() == part }
        assertTrue(GlobalParams.searchResultData.all { it.contains(part) })
        b.shadowView.performClick()
        idle()
        // Two shadow taps come before the lunch list is saved; the clicked search result is its
        // only entry, because no result of the partial search was chosen.
        b.shadowView.performClick()
        waitFor("lunch") { record()?.lunchList == listOf("螺蛳粉") }
    }

    // 自定义食物：重启后（已在库中）搜得到；同一进程再打开首页，类别里只出现一次
    @Test
    fun customFoodAfterRestartAndReopen() {
        // Inserted straight into the database before open, as a food saved in an earlier run would
        // be.
        runBlocking { dao.insertCustomFood(CustomFood("酸辣粉", 7)) }
        open()
        b.lunchItem.performClick()
        b.showSearchBtn.performClick()
        b.searchEdit.setText("酸辣")
        waitFor("search") { GlobalParams.searchResultData == listOf("酸辣粉") }
        controller.pause().stop().destroy()
        open()
        b.lunchItem.performClick()
        b.cuisineBtn.performClick()
        // The second open in the same process must not add the custom food to the category a
        // second time.
        assertEquals(1, texts(b.allFoodList, R.id.food_name).count { it == "酸辣粉" })
    }

    /** 等喝水结果回到界面：第 n 次、当天总量 total */
    private fun drank(n: Int, total: Int) = waitFor("drink $n") {
        // Both the summary count and the stored total must match, so a stale view or an unsaved
        // row keeps it waiting.
        b.pageDrink.pageDrinkSummary.text.startsWith("今日已喝 $n 次") && record()?.currDrinkSize == total
    }

    // 7. 喝水：刻度尺与 -/+ 设量、确认、快捷量、目标、长按时间线删除
    @Test
    fun drinkWater() {
        open()
        b.pageDrink.quickDrink100.performClick()
        drank(1, 100)
        b.drinkStatusView.performClick()
        waitFor { visible(b.drinkWaterDialog) }
        // 左拖一个大刻度 = +100ml
        val w = 80 * app.resources.displayMetrics.density
        touch(b.scaleView, MotionEvent.ACTION_DOWN, 300f, 0)
        touch(b.scaleView, MotionEvent.ACTION_MOVE, 300f - w, 1000)
        touch(b.scaleView, MotionEvent.ACTION_UP, 300f - w, 2000)
        assertEquals("400 ml", b.currDrinkProgressText.text.toString())
        // Holding the minus button for 300 ms lowers the amount by 20, to 380.
        touch(b.reduceProgress, MotionEvent.ACTION_DOWN, 1f, 0)
        idle(300)
        touch(b.reduceProgress, MotionEvent.ACTION_UP, 1f, 0)
        assertEquals("380 ml", b.currDrinkProgressText.text.toString())
        b.confirmDrinkBtn.performClick()
        // Worked: 100 from the quick button plus 380 gives 480 over two drinks.
        drank(2, 480)
        waitFor { !visible(b.drinkWaterDialog) }
        b.pageDrink.quickDrink200.performClick()
        drank(3, 680)
        // 再打开面板：刻度与记下的量都回到 300
        b.drinkStatusView.performClick()
        b.confirmDrinkBtn.performClick()
        drank(4, 980)
        waitFor { b.textView2.text.toString() == "980 /1500ml" }
        // 980 of 1500 is 65.3 percent, shown as 65%.
        assertEquals("65%", (b.drinkStatusView.getChildAt(2) as TextView).text.toString())
        // 目标
        b.drinkMoreBtn.performClick()
        type(b.todoEdit, "2000", b.confirmAddTodoBtn)
        idle()
        assertEquals(2000, SpUtil.targetDrinkSize)
        assertEquals("980 /2000ml", b.textView2.text.toString())
        assertEquals(4, runBlocking { dao.getDrinkRecordsByDate(today) }.size)
        // 长按时间线删一条
        b.recordTab3.performClick()
        val first = GlobalParams.currDrinkRecords[0]
        row(b.pageDrink.pageDrinkTimeline, 0).performLongClick()
        dialogButton(true)
        // The total falls by that row's amount, and one of the four records is gone.
        waitFor("delete") { record()?.currDrinkSize == 980 - first.amount }
        assertEquals(3, runBlocking { dao.getDrinkRecordsByDate(today) }.size)
        waitFor { b.textView2.text.toString() == "${980 - first.amount} /2000ml" }
    }

    // 规则：达到目标只弹一次完成框，快捷记录不弹
    @Test
    fun finishDialogOnce() {
        SpUtil.saveTargetDrinkSize(500)
        open()
        b.pageDrink.quickDrink300.performClick()
        drank(1, 300)
        b.pageDrink.quickDrink300.performClick()
        drank(2, 600)
        // With the target at 500, two quick 300s reach 600 without the finish dialog; the next 300
        // confirmed in the dialog makes 900 and must show it.
        assertFalse(visible(b.targetFinishDialog))
        b.drinkStatusView.performClick()
        b.confirmDrinkBtn.performClick()
        waitFor("finish") { visible(b.targetFinishDialog) }
        b.confirmKnowBtn.performClick()
        idle()
        b.drinkStatusView.performClick()
        b.confirmDrinkBtn.performClick()
        // The fourth drink brings the total to 1200, but once dismissed the dialog must not
        // return.
        drank(4, 1200)
        idle()
        assertFalse(visible(b.targetFinishDialog))
    }

    // 8. 心情：选心情写备注、修改、删除
    @Test
    fun mood() {
        open()
        b.showMoodBtn.performClick()
        waitFor { visible(b.moodRecordDialog) }
        b.moodTablayout.getTabAt(3)!!.select()
        // Tab index 3 is saved as mood type 3.
        type(b.moodEdit, "加班", b.confirmMoodBtn)
        waitFor("save") { record()?.moodTypeList == listOf(3) }
        assertEquals(listOf("加班"), record()!!.moodContentList)
        row(b.moodList, 0).performClick()
        assertEquals("加班", b.moodEdit.text.toString())
        b.moodTablayout.getTabAt(0)!!.select()
        type(b.moodEdit, "", b.confirmMoodBtn)
        waitFor("edit") { record()?.moodTypeList == listOf(0) }
        // An empty note is stored as -lgh.
        assertEquals(listOf("-lgh"), record()!!.moodContentList)
        row(b.moodList, 0).performLongClick()
        dialogButton(true)
        waitFor("delete") { record()!!.moodTimeList.isEmpty() }
        assertEquals(0, b.moodList.adapter!!.itemCount)
    }

    // 9. 各页摘要
    @Test
    fun pageSummaries() {
        seedToday()
        open()
        assertEquals("已完成 2 / 3", b.pageTodo.pageTodoOverviewText.text.toString())
        assertEquals(66, b.pageTodo.pageTodoProgress.progress)
        assertEquals("今日共记录 3 种食物 · 早2 午1 晚0 夜宵0", b.pageFood.pageFoodOverviewText.text.toString())
        assertEquals(2, b.pageFood.pageFoodStructureBar.childCount)
        // Three foods split as two from meatList and one from vegetable, giving two bar segments
        // weighted 2 and 1.
        assertEquals(listOf(2f, 1f), (0..1).map { (b.pageFood.pageFoodStructureBar.getChildAt(it).layoutParams as LinearLayout.LayoutParams).weight })
        assertEquals("今日记录 3 次 · 主要情绪 开心", b.pageMood.pageMoodOverviewText.text.toString())
        val counts = (0 until 5).map { ((b.pageMood.pageMoodDistContainer.getChildAt(it) as LinearLayout).getChildAt(1) as TextView).text.toString() }
        // Mood types 0, 3, 0 are counted per type in order: two of type 0 and one of type 3, and
        // type 0 is reported as the main mood 开心.
        assertEquals(listOf("2", "0", "0", "1", "0"), counts)
        assertTrue(b.pageDrink.pageDrinkSummary.text.startsWith("今日已喝 2 次 · 最近一次 10:00"))
    }

    // 10. 设置按钮打开 MineActivity
    @Test
    fun settingOpensMine() {
        open()
        b.settingBtn.performClick()
        // The started intent's component must name MineActivity.
        assertEquals(MineActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
