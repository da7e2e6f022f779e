/*
 * Robolectric tests for WheelActivity that spin the wheel, edit its option list through the
 * in-activity dialog, and check that the list persists through SpUtil across activity restarts.
 * start builds a fresh activity each time, texts and row read children of the bound RecyclerViews,
 * and passTime is called after each action that animates or rebinds before its result is read.
 */
package com.lorlalia.dailyrecord.charttools

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.activity.WheelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WheelActivityTest {
    /**
     * The six options the wheel shows when no option list has been stored; both tests compare
     * against this exact order.
     */
    private val defaults = listOf("苹果", "香蕉", "橘子", "葡萄", "西瓜", "芒果")

    @Before
    fun setUp() = SpUtil.init(RuntimeEnvironment.getApplication())

    private fun start() = Robolectric.buildActivity(WheelActivity::class.java).setup().get()

    private fun texts(list: RecyclerView): List<String> {
        // Only attached children are read, so every row must have been laid out; the short wait
        // first lets a pending rebind reach the views.
        passTime(50)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.section_str).text.toString() }
    }

    private fun row(list: RecyclerView, index: Int, id: Int) = list.getChildAt(index).findViewById<android.view.View>(id)

    @Test
    fun spinEditAndKeepOptions() {
        var a = start()
        assertEquals(defaults, texts(a.binding.sectionList))

        // 转一次：结果是某个选项，进历史
        a.binding.wheelView.performClick()
        passTime(3500)
        val result = a.binding.tvResult.text.toString()
        // The result label is the prefix 结果: followed by the chosen option; the pick is random, so
        // only membership is checked, and the failure message shows the actual text.
        assertTrue(result, result.startsWith("结果: ") && result.removePrefix("结果: ") in defaults)
        assertEquals(listOf(result.removePrefix("结果: ")), texts(a.binding.historyList))
        a.binding.clearHistoryBtn.performClick()
        assertEquals(listOf<String>(), texts(a.binding.historyList))

        // 添加：空的不收
        a.binding.addSectionBtn.performClick()
        passTime()
        a.binding.dialogConfirm.performClick()
        assertEquals("选项不能为空", ShadowToast.getTextOfLatestToast())
        a.binding.sectionNameEdit.setText("草莓")
        a.binding.dialogConfirm.performClick()
        passTime()
        // A new option is appended after the six defaults, giving seven stored entries.
        assertEquals(defaults + "草莓", SpUtil.getWheelSectionList())

        // 点选项修改
        row(a.binding.sectionList, 0, R.id.section_str).performClick()
        passTime()
        assertEquals("修改转盘选项", a.binding.sectionDialogTitle.text.toString())
        assertEquals("苹果", a.binding.sectionNameEdit.text.toString())
        a.binding.sectionNameEdit.setText("梨")
        a.binding.dialogConfirm.performClick()
        passTime()
        // 删除第二个
        row(a.binding.sectionList, 1, R.id.remove_btn).performClick()
        // Worked: 苹果 at index 0 was renamed 梨, then index 1 (香蕉) was removed, leaving six entries
        // with 草莓 still last.
        val kept = listOf("梨", "橘子", "葡萄", "西瓜", "芒果", "草莓")
        assertEquals(kept, SpUtil.getWheelSectionList())
        assertEquals(kept, texts(a.binding.sectionList))

        // 再次打开还是这些选项
        a.finish()
        a = start()
        assertEquals(kept, texts(a.binding.sectionList))
        a.binding.wheelView.performClick()
        passTime(3500)
        assertTrue(a.binding.tvResult.text.toString().removePrefix("结果: ") in kept)
    }

    @Test
    fun wheelWithNoOptionsIgnoresTapsAndDefaultsReturnOnNextStart() {
        val a = start()
        // Always removes index 0, six times, clearing every default row; the wait after each click
        // lets the list rebind before the next row 0 is looked up.
        repeat(6) { row(a.binding.sectionList, 0, R.id.remove_btn).performClick(); passTime(50) }
        assertEquals(listOf<String>(), SpUtil.getWheelSectionList())
        val before = a.binding.tvResult.text.toString()
        a.binding.wheelView.performClick()
        passTime(3500)
        // An empty wheel must ignore the tap: the result text stays as it was and no history row
        // is added.
        assertEquals(before, a.binding.tvResult.text.toString())
        assertEquals(listOf<String>(), texts(a.binding.historyList))
        // 什么都没存时用六个默认选项
        assertEquals(defaults, texts(start().binding.sectionList))
    }
}
