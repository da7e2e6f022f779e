package com.lorlalia.dailyrecord.record

import android.app.DatePickerDialog
import com.lorlalia.dailyrecord.resetDatabaseInstance
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.FragmentRecordBinding
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.activity.LauncherActivity
import com.lorlalia.dailyrecord.view.fragment.RecordFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** 记录页测试的公共部分：从首页的记录 Tab 打开、数据库、等待与点击 */
abstract class RecordTestBase {
    val app get() = RuntimeEnvironment.getApplication()
    val dao: DailyRecordDao get() = AppDatabase.getDatabase(app).recordDao()
    lateinit var controller: ActivityController<LauncherActivity>
    lateinit var f: RecordFragment
    val b: FragmentRecordBinding get() = f.binding
    val now: Calendar = Calendar.getInstance()
    val y = now[Calendar.YEAR]
    val m = now[Calendar.MONTH] + 1
    val d = now[Calendar.DAY_OF_MONTH]
    val today = Util.dateStringOf(y, m, d)

    @Before
    fun baseSetUp() {
        SpUtil.init(app)
        // 全局数据跨用例保留，这里还原成新装应用的样子
        GlobalParams.currDrinkSize.value = 0
    }

    @After
    fun baseTearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // 数据库单例跨用例保留，而每个用例的文件目录是新的
        resetDatabaseInstance()
    }

    fun open() {
        // 首页 ViewPager2 的第 0 页就是记录 Tab，启动后先显示它
        controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        waitFor("record tab") { fm.fragments.any { it is RecordFragment && it.isResumed } }
        f = fm.fragments.first { it is RecordFragment } as RecordFragment
        waitFor("init") { b.pageTodo.pageTodoOverviewText.text.isNotEmpty() }
    }

    /** 推进主线程时钟，直到条件成立（数据库工作在 IO 线程） */
    fun waitFor(what: String = "", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timeout: $what" }
            Thread.sleep(5)
        }
    }

    fun idle(ms: Long = 600) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    fun record(): RecordBean? = runBlocking { dao.getAllRecord() }
        .firstOrNull { Util.dateStringOf(it.year, it.month, it.day) == today }

    fun seed(r: RecordBean) = runBlocking { r.id = dao.insertRecord(r) }

    fun visible(v: View) = v.visibility == View.VISIBLE

    /** RecyclerView 第 i 行 */
    fun row(list: RecyclerView, i: Int): View {
        waitFor("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun texts(list: RecyclerView, id: Int): List<String> {
        idle(100)
        return (0 until list.adapter!!.itemCount).map {
            row(list, it).findViewById<TextView>(id).text.toString()
        }
    }

    /** 待办列表的文字；先等 ViewModel 的后台工作结束，否则列表可能在读行时被清空 */
    fun todoTexts(): List<String> {
        waitFor("jobs") { jobsDone() }
        return texts(b.todoList, R.id.todo_content)
    }

    fun type(edit: TextView, text: String, confirm: View) {
        edit.text = text
        confirm.performClick()
    }

    /** 最新弹出的 CustomDialog 上点确定或取消 */
    fun dialogButton(confirm: Boolean) {
        idle(100)
        ShadowDialog.getLatestDialog().findViewById<View>(if (confirm) R.id.dialog_confirm else R.id.dialog_cancel).performClick()
        idle(100)
    }

    fun pickDate(date: Calendar) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
    }

    fun touch(v: View, action: Int, x: Float, t: Long) {
        val e = MotionEvent.obtain(0, t, action, x, 10f, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** 点日历上本月的某一天 */
    fun pickDay(day: Int) {
        fun find(v: View): View? = when {
            v is TextView && v.visibility == View.VISIBLE && v.text.toString() == "$day" -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(b.calendarView)!!.performClick()
        // 等这一天读完再往下：两天的读取并行会在同一份全局列表上互相覆盖
        waitFor("day $day loaded") { jobsDone() }
        idle(100)
    }

    /** 记录页 ViewModel 在 IO 线程上的工作都已结束 */
    fun jobsDone() = f.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }

    fun dayString(day: Int) = Util.dateStringOf(y, m, day)
}
