/*
 * Runs the medicine screens end to end under Robolectric. Each test stores medicines and plans,
 * builds an activity and drives it with clicks, touches and activity results. It then checks
 * views, toasts, dialogs, stored rows, scheduled alarms and notifications. Work that completes off
 * the main thread is awaited with waitFor, which alternately advances the main looper and sleeps
 * until a condition holds. setUp prepares preferences, file directories and the shared
 * GlobalParams medicine state before every test, and tearDown calls resetDatabaseInstance after
 * it. ShadowUriImageView is installed for the whole class so cover previews given as file Uris can
 * be decoded.
 */
package com.lorlalia.dailyrecord

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.Medicine
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.utils.FileUtil
import com.lorlalia.dailyrecord.utils.MedicationReminderService
import com.lorlalia.dailyrecord.utils.MedicationReminderUtil
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.activity.MedicineMainActivity
import com.lorlalia.dailyrecord.view.activity.MedicinePlanDetailActivity
import com.lorlalia.dailyrecord.view.activity.MyStoreMedicineActivity
import com.lorlalia.dailyrecord.view.activity.NewMedicineActivity
import com.lorlalia.dailyrecord.view.activity.NewMedicinePlanActivity
import com.lorlalia.dailyrecord.view.custom.ItemMedicineView
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Calendar
import javax.imageio.ImageIO

/**
 * Robolectric's legacy graphics cannot open a file Uri through ImageDecoder (ImageView.setImageURI),
 * and its native graphics has no Linux Arm build; this decodes such a Uri with BitmapFactory.
 * setImageURI stays real, so a Uri equal to the one shown is not loaded again.
 */
@Implements(ImageView::class)
class ShadowUriImageView : ShadowView() {
    /**
     * Robolectric injects the ImageView this shadow belongs to. It supplies the resources and is
     * the target of the direct call below.
     */
    @RealObject
    lateinit var view: ImageView

    @ForType(ImageView::class)
    interface Real {
        @Direct
        fun getDrawableFromUri(uri: Uri): Drawable?
    }

    @Implementation
    protected fun getDrawableFromUri(uri: Uri): Drawable? {
        // Only file Uris are intercepted; every other scheme goes through ImageView's own code.
        if (uri.scheme != "file") return reflector(Real::class.java, view).getDrawableFromUri(uri)
        // Example: a 60x60 crop file becomes a drawable whose bitmap width is 60, which coverWidth
        // reads.
        return BitmapDrawable(view.resources, BitmapFactory.decodeFile(uri.path))
    }
}

/** 用药：首页、打卡、药品库、药品表单、计划表单、计划详情、提醒 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUriImageView::class])
class MedicineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Prepared against the test application first, because tests use FileUtil directories such
        // as medicineImgDir directly.
        SpUtil.init(app)
        FileUtil.initFileDir(app)
        // Clearing the cached medicines and both update flags keeps one test's global state from
        // leaking into the next.
        GlobalParams.allMedicines.clear()
        GlobalParams.needUpdateMedicinePlan = false
        GlobalParams.needUpdateMedicineList = false
    }

    @After
    fun tearDown() {
        resetDatabaseInstance()
    }

    // ---------- helpers ----------
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Each round advances the main looper by 20 ms of virtual time and sleeps 10 ms of real time,
     * so background threads can finish and post back. After 5 s of real time the assertion fails
     * with "timed out".
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * The current moment shifted by offset days (for example -1 for yesterday), with the time of
     * day kept.
     */
    private fun date(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
    /**
     * Calendar months start at 0, so one is added before formatting.
     */
    private fun str(c: Calendar) = Util.dateStringOf(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
    private val today get() = MedicationCheckRecord.todayString()

    /**
     * packageSize defaults to 10 base units per package, and the inventory numbers in the tests
     * depend on it. For example, medicine(id, name, 1, 0) holds 10 pieces in one sealed package.
     */
    private fun medicine(id: String, name: String, pkg: Int, base: Int, size: Int = 10) =
        Medicine(id, name, packageSize = size, inventoryPackage = pkg, inventoryBase = base)

    /**
     * Every medicine in the plan shares one time, the zone "morning" and a true flag. Each gets a
     * subtitle built from its dose, so a dose of 2 gives 每次2片.
     */
    private fun plan(id: String, dates: List<String>, time: String, vararg meds: Pair<Medicine, Int>) = MedicinePlanBean(
        id, ArrayList(dates), time, "morning",
        ArrayList(meds.map { it.first.medicineId }), ArrayList(meds.map { it.first.name }),
        ArrayList(meds.map { it.second.toString() }), ArrayList(meds.map { true }),
        ArrayList(meds.map { "每次${it.second}片" })
    )

    private fun rows(rv: RecyclerView): List<View> {
        // Measures at 1080 px wide and up to 4000 px tall, then lays out, so every row gets a
        // bound view holder. A row left without a holder makes the !! below throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Collects non-empty TextView texts depth-first in child order; other leaf views contribute
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotEmpty() })
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** 点当前月的某一天：别的月份的格子没有文字 */
    private fun tapDay(cal: CalendarView, day: Int) {
        // Cells are picked by the class simple name DayCell, so only calendar day cells are
        // considered.
        val cells = ArrayList<TextView>()
        fun collect(v: View) {
            if (v is TextView && v.javaClass.simpleName == "DayCell") cells.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(cal)
        // first throws when no cell shows that day, which fails the test.
        cells.first { it.text.toString() == "$day" }.performClick()
        settle()
    }

    private fun confirmDialog() {
        // Clicks the confirm button of the most recently created dialog, then lets the main looper
        // run.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        settle()
    }

    /**
     * Grants the notification, exact alarm and foreground service permissions up front.
     * alarmPostsReminderAndServiceRuns builds its home screen without this so that it can see the
     * request.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM, Manifest.permission.FOREGROUND_SERVICE
    )

    private fun home(): MedicineMainActivity {
        grantAll()
        return Robolectric.buildActivity(MedicineMainActivity::class.java).setup().get()
    }

    /**
     * Lists only alarms still registered with the shadow AlarmManager, so cancelled alarms no
     * longer appear.
     */
    private fun alarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /**
     * Writes a PNG of the given size into the cache directory, overwriting the same file on every
     * call.
     */
    private fun png(w: Int, h: Int): File = File(app.cacheDir, "pick.png").also {
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", it)
    }

    /** 表单发出的裁剪请求交给裁剪页，点“完成”，结果送回表单 */
    private fun crop(a: NewMedicineActivity) {
        // The crop request must be the next activity the form started for a result, and the crop
        // screen must return RESULT_OK.
        val req = shadowOf(a).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, req.intent).setup().get()
        crop.findViewById<View>(android.R.id.button1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(a).receiveResult(req.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /**
     * Throws unless the cover preview holds a BitmapDrawable.
     */
    private fun coverWidth(a: NewMedicineActivity) = (a.binding.coverImg.drawable as BitmapDrawable).bitmap.width

    // ---------- 1. 首页 ----------
    @Test
    fun homeShowsPlansOfTheChosenDay() {
        val m = medicine("m1", "布洛芬", 1, 0)
        val dayNum = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Day 1 or day 2 of this month, whichever is not today, so tapping it stays inside the
        // shown month.
        val other = if (dayNum == 1) 2 else 1
        val otherDate = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, other) }
        db {
            insertMedicine(m)
            // 23:59 keeps today's plan ahead of the current time for almost the whole day, so it
            // is the one named as the next time.
            insertMedicinePlan(plan("p1", listOf(today), "23:59", m to 2))
            insertMedicinePlan(plan("p2", listOf(str(otherDate)), "08:00", m to 1))
        }
        val a = home()
        waitFor { a.binding.progressTip.text.isNotEmpty() }
        assertEquals("下次用药时间：23:59", a.binding.nextTimeMedicine.text.toString())
        // Only today's plan counts: one medicine, none taken.
        assertEquals("已完成用药0/1", a.binding.progressTip.text.toString())
        assertEquals("0%", a.binding.meidicinePercent.text.toString())
        assertEquals("今日计划", a.binding.text123.text.toString())
        val r = rows(a.binding.medicinePlanList)
        assertEquals(1, r.size)
        assertTrue(texts(r[0]).containsAll(listOf("早上（23:59）", "布洛芬", "每次2片")))
        // Nothing has been ticked, so both today and the other day are expected to carry the
        // undone scheme.
        assertEquals("undone", a.binding.calendarView.selectedCalendar!!.scheme)

        tapDay(a.binding.calendarView, other)
        // The heading switches from today's wording to a month and day, with the month written
        // 1-based.
        assertEquals("${otherDate.get(Calendar.MONTH) + 1}月${other}日计划", a.binding.text123.text.toString())
        assertTrue(texts(rows(a.binding.medicinePlanList)[0]).contains("早上（08:00）"))
        assertEquals("undone", a.binding.calendarView.selectedCalendar!!.scheme)
    }

    @Test
    fun homeTipsWithoutPlansOrAfterTheLastTime() {
        val a = home()
        waitFor { a.binding.nextTimeMedicine.text.isNotEmpty() }
        assertEquals("今日暂无用药计划", a.binding.nextTimeMedicine.text.toString())
        assertEquals(View.VISIBLE, a.binding.planEmptyView.visibility)
        // The first screen is finished before a plan is stored, and a second home screen is built
        // to read it.
        a.finish()
        db { insertMedicinePlan(plan("p1", listOf(today), "00:00", medicine("m1", "A", 0, 5) to 1)) }
        val b = home()
        waitFor { b.binding.progressTip.text.isNotEmpty() }
        // 00:00 已过（除非正好是零点整）
        if (Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) + it.get(Calendar.MINUTE) } > 0) {
            assertEquals("今日用药已完成", b.binding.nextTimeMedicine.text.toString())
        }
    }

    // ---------- 2. 打卡 ----------
    @Test
    fun tickWritesRecordAndTakesStock() {
        val m1 = medicine("m1", "布洛芬", 1, 0)
        val m2 = medicine("m2", "维C", 0, 1)
        // Both medicines are in one 23:59 plan with a dose of 2. m1 holds 10 pieces in one sealed
        // package; m2 has a single loose piece.
        db { insertMedicine(m1); insertMedicine(m2); insertMedicinePlan(plan("p1", listOf(today), "23:59", m1 to 2, m2 to 2)) }
        val a = home()
        waitFor { a.binding.progressTip.text.isNotEmpty() }
        // The row is looked up afresh on each call, so the check box always comes from the current
        // layout.
        fun box(i: Int) = ((rows(a.binding.medicinePlanList)[0].findViewById<ViewGroup>(R.id.medicine_container))
            .getChildAt(i) as ItemMedicineView).mBinding.medicineCheckBox

        box(0).performClick()
        waitFor { a.binding.progressTip.text.toString() == "已完成用药1/2" }
        // single() also shows that one tick stores exactly one check record.
        val rec = db { getAllCheckRecords() }.single()
        assertEquals(MedicationCheckRecord.buildCheckId("p1", today, "23:59", "m1"), rec.checkId)
        assertEquals(2, rec.count)
        assertEquals("片", rec.baseUnit)
        // 1盒0片 拆开一盒扣 2 片
        db { getMedicineById("m1")!! }.let { assertEquals(0, it.inventoryPackage); assertEquals(8, it.inventoryBase) }
        assertEquals("50%", a.binding.meidicinePercent.text.toString())
        // The ring progress is awaited on its own, apart from the text, before being checked.
        waitFor { a.binding.todayCircleTodoView.progress == 50 }

        // 维C 只剩 1 片，每次 2 片：扣到 0
        box(1).performClick()
        waitFor { a.binding.progressTip.text.toString() == "已完成用药2/2" }
        // Taking m2 from 1 piece down to 0 with a dose of 2 shows the out-of-stock toast naming
        // it.
        assertEquals("「维C」库存已用完，记得及时补充", ShadowToast.getTextOfLatestToast())
        // With both medicines ticked, the day's scheme becomes done.
        assertEquals("done", a.binding.calendarView.selectedCalendar!!.scheme)

        // box(0) must still read as checked before the untick click.
        assertTrue(box(0).isChecked)
        box(0).performClick()
        waitFor { a.binding.progressTip.text.toString() == "已完成用药1/2" }
        // Unticking m1 removes only its own check record.
        assertEquals(listOf("m2"), db { getAllCheckRecords() }.map { it.medicineId })
        // Returning the 2 pieces to 0 packages and 8 pieces must restore exactly 1 package and 0
        // pieces, the state before the tick, rather than 0 packages and 10 pieces.
        db { getMedicineById("m1")!! }.let { assertEquals(1, it.inventoryPackage); assertEquals(0, it.inventoryBase) }
        // 取消只还当时真正扣掉的 1 片
        box(1).performClick()
        waitFor { a.binding.progressTip.text.toString() == "已完成用药0/2" }
        db { getMedicineById("m2")!! }.let { assertEquals(0, it.inventoryPackage); assertEquals(1, it.inventoryBase) }
    }

    // ---------- 3. 删除计划 ----------
    @Test
    fun deletePlanCancelsAlarmsAndRecords() {
        val m = medicine("m1", "布洛芬", 1, 0)
        val dates = listOf(today, str(date(1)))
        // The plan spans today and tomorrow at 08:00, so tomorrow's reminder is scheduled even
        // when the test runs after 08:00.
        val p1 = plan("p1", dates, "08:00", m to 1)
        db {
            insertMedicine(m)
            insertMedicinePlan(p1)
            // A check record for today is stored so the test can see that deleting the plan
            // removes it too.
            insertCheckRecord(MedicationCheckRecord("c1", "p1", today, "08:00", "m1"))
        }
        assertTrue(MedicationReminderUtil.schedulePlanReminders(app, p1) > 0)
        val a = home()
        waitFor { a.binding.progressTip.text.isNotEmpty() }
        // A long click on the plan row opens the delete confirmation.
        rows(a.binding.medicinePlanList)[0].performLongClick()
        confirmDialog()
        waitFor { db { getAllMedicinePlan() }.isEmpty() }
        assertTrue(db { getAllCheckRecords() }.isEmpty())
        // An empty list means every reminder of p1 was cancelled.
        assertTrue(alarms().isEmpty())
        waitFor { a.binding.planEmptyView.visibility == View.VISIBLE }

        // 详情页删除
        val p2 = plan("p2", dates, "08:00", m to 1)
        db { insertMedicinePlan(p2) }
        MedicationReminderUtil.schedulePlanReminders(app, p2)
        // The detail screen receives the plan through the planId extra.
        val d = Robolectric.buildActivity(MedicinePlanDetailActivity::class.java,
            Intent(app, MedicinePlanDetailActivity::class.java).putExtra("planId", "p2")).setup().get()
        waitFor { d.binding.timeText.text.isNotEmpty() }
        d.binding.deletePlanBtn.performClick()
        confirmDialog()
        // The detail screen closes itself after deleting, which shows up as isFinishing.
        waitFor { d.isFinishing }
        assertEquals("计划已删除", ShadowToast.getTextOfLatestToast())
        assertTrue(db { getAllMedicinePlan() }.isEmpty())
        assertTrue(alarms().isEmpty())
    }

    // ---------- 4. 悬浮菜单与药品库入口 ----------
    @Test
    fun fabMenuAndStoreButtonOpenTheForms() {
        val a = home()
        // nextStartedActivity hands out started intents one at a time in order, so each call
        // checks the most recent click.
        fun next() = shadowOf(a).nextStartedActivity.component!!.className
        // The floating button first opens the menu, whose entries are then clicked.
        a.binding.fab.performClick()
        a.toNewMedicineBtn.performClick()
        assertEquals(NewMedicineActivity::class.java.name, next())
        a.binding.fab.performClick()
        a.toNewPlanBtn.performClick()
        assertEquals(NewMedicinePlanActivity::class.java.name, next())
        a.binding.myMedicineBtn.performClick()
        assertEquals(MyStoreMedicineActivity::class.java.name, next())
    }

    // ---------- 5. 药品库 ----------
    @Test
    fun storeListsEditsAndSwipeDeletes() {
        // m2 has its own image file, which deleting the medicine must remove; the file's content
        // is never read.
        val img = File(FileUtil.medicineImgDir, "m2.jpg").apply { writeText("x") }
        db {
            // 2 packages and 3 pieces with package unit 盒 are expected to appear as 2盒3片. m2, with
            // nothing left, appears as 已用完.
            insertMedicine(medicine("m1", "布洛芬", 2, 3).apply { packageUnit = "盒" })
            insertMedicine(medicine("m2", "维C", 0, 0).apply { isDefaultImg = false })
        }
        val s = Robolectric.buildActivity(MyStoreMedicineActivity::class.java).setup().get()
        waitFor { s.binding.medicineList.adapter!!.itemCount == 2 }
        val r = rows(s.binding.medicineList)
        val all = r.flatMap { texts(it) }
        assertTrue(all.containsAll(listOf("布洛芬", "2盒3片", "维C", "已用完")))

        // Row order is not assumed; the rows are told apart by medicine name.
        val i1 = r.indexOfFirst { texts(it).contains("布洛芬") }
        r[i1].findViewById<View>(R.id.item_content).performClick()
        val edit = shadowOf(s).nextStartedActivity
        assertEquals(NewMedicineActivity::class.java.name, edit.component!!.className)
        assertEquals("m1", edit.getStringExtra("medicineId"))

        // 左滑露出删除
        val i2 = 1 - i1
        // i2 is the other of the two rows.
        val content = r[i2].findViewById<View>(R.id.item_content)
        val t = SystemClock.uptimeMillis()
        // A 300 px drag to the left on the row content: DOWN at x 600, then MOVE and UP at x 300,
        // all with the same timestamp.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f).forEach { (act, x) ->
            content.dispatchTouchEvent(MotionEvent.obtain(t, t, act, x, 20f, 0))
        }
        // The content must stay shifted left, leaving the delete area exposed.
        assertTrue(content.translationX < 0)
        r[i2].findViewById<View>(R.id.delete_container).performClick()
        confirmDialog()
        waitFor { s.binding.medicineList.adapter!!.itemCount == 1 }
        assertEquals(null, db { getMedicineById("m2") })
        assertFalse(img.exists())
        // The empty view stays hidden while one medicine remains.
        assertEquals(View.GONE, s.binding.emptyView.visibility)

        // The remaining row's delete area is clicked directly, with no swipe first.
        rows(s.binding.medicineList)[0].findViewById<View>(R.id.delete_container).performClick()
        confirmDialog()
        waitFor { s.binding.emptyView.visibility == View.VISIBLE }
        assertTrue(db { getAllMedicine() }.isEmpty())
    }

    // ---------- 6. 药品表单 ----------
    @Test
    fun newMedicineWithCroppedCoverIsSaved() {
        val a = Robolectric.buildActivity(NewMedicineActivity::class.java).setup().get()
        val b = a.binding
        // Saving checks the name, then the package content, then that the content is not 0, and
        // reports each failure as a toast in that order.
        b.saveMedicineBtn.performClick()
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast())
        b.medicineName.setText("布洛芬")
        b.saveMedicineBtn.performClick()
        assertEquals("请输入包装含量", ShadowToast.getTextOfLatestToast())
        b.packageCount.setText("0")
        b.saveMedicineBtn.performClick()
        assertEquals("包装含量不能为0", ShadowToast.getTextOfLatestToast())

        // radio2 and radioPing give base unit 粒 and package unit 瓶, as both the label and the
        // saved row show.
        b.radio2.performClick()
        b.radioPing.performClick()
        assertEquals("粒 / 瓶", b.packageSizeText.text.toString())
        assertFalse(b.radio1.isChecked)
        b.packageCount.setText("24")
        b.storePackageAmount.setText("2")
        b.storeBaseAmount.setText("5")
        b.medicineTip.setText("饭后")

        // 有效期：不能选过去的日期
        b.expiryTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's earliest date is expected to be within a minute of now, so past days cannot
        // be chosen.
        assertTrue(Math.abs(picker.datePicker.minDate - System.currentTimeMillis()) < 60_000)
        val next = Calendar.getInstance().get(Calendar.YEAR) + 1
        // Months are 0-based here, so 5 is June, shown as -06-01.
        picker.updateDate(next, 5, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("$next-06-01", b.expiryTime.text.toString())

        // 从相册选图，裁成正方形；再选一张，预览换成新裁的
        for ((w, h) in listOf(80 to 40, 60 to 90)) {
            // Each round returns a file Uri of a new image and runs it through cropping. 80x40 and
            // then 60x90 are used so that each crop is limited by a different side.
            b.selectImgBtn.performClick()
            val pick = shadowOf(a).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png(w, h))))
            crop(a)
        }
        assertEquals(View.VISIBLE, b.coverImg.visibility)
        // Only the last crop is previewed: the 60x90 image cropped to a square gives width 60.
        assertEquals(60, coverWidth(a))

        b.saveMedicineBtn.performClick()
        waitFor { a.isFinishing }
        val m = db { getAllMedicine() }.single()
        // buyChannel was never entered, so 药店 is the value the form saves by default.
        assertEquals(listOf("布洛芬", "粒", "瓶", "$next-06-01", "药店", "饭后"), listOf(m.name, m.baseUint, m.packageUnit, m.expiryTime, m.buyChannel, m.tip))
        assertEquals(listOf(24, 2, 5), listOf(m.packageSize, m.inventoryPackage, m.inventoryBase))
        assertFalse(m.isDefaultImg)
        // The cover is stored as medicineId.jpg in the medicine image directory, 60x60 after
        // cropping.
        val saved = ImageIO.read(File(FileUtil.medicineImgDir, "${m.medicineId}.jpg"))
        assertEquals(60, saved.width)
        assertEquals(60, saved.height)

        // 重名
        val c = Robolectric.buildActivity(NewMedicineActivity::class.java).setup().get()
        c.binding.medicineName.setText("布洛芬")
        c.binding.packageCount.setText("10")
        c.binding.saveMedicineBtn.performClick()
        // An exact name match is refused with a toast and stores nothing.
        waitFor { ShadowToast.getTextOfLatestToast() == "药品已存在" }
        assertEquals(1, db { getAllMedicine() }.size)
        // 名字只是已有药品的一部分，不算重名
        c.binding.medicineName.setText("洛芬")
        c.binding.saveMedicineBtn.performClick()
        waitFor { c.isFinishing }
        assertEquals(2, db { getAllMedicine() }.size)
    }

    @Test
    fun editMedicineKeepsItsRow() {
        // 另有一个名字含“布洛芬”的药品，不妨碍编辑
        db { insertMedicine(medicine("m1", "布洛芬", 1, 2).apply { isDefaultImg = false }); insertMedicine(medicine("m2", "布洛芬缓释胶囊", 1, 0)) }
        // m1 has a 50x50 cover on disk; because isDefaultImg is false, the form loads it into the
        // preview.
        ImageIO.write(BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "jpg", File(FileUtil.medicineImgDir, "m1.jpg"))
        val a = Robolectric.buildActivity(NewMedicineActivity::class.java,
            Intent(app, NewMedicineActivity::class.java).putExtra("medicineId", "m1")).setup().get()
        // The form fills itself in asynchronously, so the test waits for the name before reading
        // anything else.
        waitFor { a.binding.medicineName.text.toString() == "布洛芬" }
        assertEquals(50, coverWidth(a))
        assertEquals("编辑药品", a.binding.titleText.text.toString())
        a.binding.storeBaseAmount.setText("7")

        // 拍照做封面：照片经 FileProvider 交给相机，拍完裁剪
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // A resolver for ACTION_IMAGE_CAPTURE was registered just above, so the camera intent has
        // a target.
        a.binding.takePhotoBtn.performClick()
        val shot = shadowOf(a).nextStartedActivityForResult
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("${app.packageName}.fileprovider", out.authority)
        // The form is expected to have created exactly one IMG_ file for the photo, in the
        // external cache or in the cache when there is no external one.
        val photo = (app.externalCacheDir ?: app.cacheDir).listFiles()!!.single { it.name.startsWith("IMG_") }
        // The test writes a 30x60 JPEG into that file, then delivers RESULT_OK with no data,
        // because the photo arrives through EXTRA_OUTPUT.
        ImageIO.write(BufferedImage(30, 60, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null)
        crop(a)
        // Cropping 30x60 to a square gives width 30, replacing the 50 px cover.
        assertEquals(30, coverWidth(a))

        a.binding.saveMedicineBtn.performClick()
        waitFor { a.isFinishing }
        val m = db { getMedicineById("m1")!! }
        // Editing keeps the same id and name rather than adding a row, and m2's longer name
        // containing 布洛芬 does not count as a clash.
        assertEquals(listOf("m1", "布洛芬"), listOf(m.medicineId, m.name))
        assertEquals(7, m.inventoryBase)
        assertFalse(m.isDefaultImg)
        // m1.jpg is overwritten with the 30x30 crop.
        assertEquals(30, ImageIO.read(File(FileUtil.medicineImgDir, "m1.jpg")).height)
    }

    // ---------- 7. 计划表单 ----------
    @Test
    fun newPlanIsSavedAndScheduled() {
        val m = medicine("m1", "布洛芬", 1, 0)
        db { insertMedicine(m) }
        val a = Robolectric.buildActivity(NewMedicinePlanActivity::class.java).setup().get()
        val b = a.binding
        // The store list shows the one medicine while the plan's own list is still empty.
        waitFor { b.storeMedicineList.adapter!!.itemCount == 1 && b.emptyView.visibility == View.VISIBLE }

        b.saveMedicineBtn.performClick()
        assertEquals("请先添加药品", ShadowToast.getTextOfLatestToast())
        b.addMedicineBtn.performClick()
        // Tapping a store row adds that medicine to the plan with count 1; add_count_btn then
        // raises it to 2.
        rows(b.storeMedicineList)[0].findViewById<View>(R.id.item_content).performClick()
        settle()
        assertEquals(View.GONE, b.emptyView.visibility)
        rows(b.medicineList)[0].findViewById<View>(R.id.add_count_btn).performClick()
        assertTrue(texts(rows(b.medicineList)[0]).contains("2片"))

        b.saveMedicineBtn.performClick()
        assertEquals("请选择用药日期", ShadowToast.getTextOfLatestToast())
        b.planDate.performClick()
        val now = Calendar.getInstance()
        val dayNum = now.get(Calendar.DAY_OF_MONTH)
        // 过去的日子选不上
        if (dayNum > 1) tapDay(b.calendarView, dayNum - 1)
        // Yesterday is tapped only when it falls in this month. Today and, unless this is the
        // month's last day, tomorrow form the range.
        tapDay(b.calendarView, dayNum)
        val lastDay = now.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (dayNum < lastDay) tapDay(b.calendarView, dayNum + 1)
        b.confirmRangeBtn.performClick()
        val days = if (dayNum < lastDay) 2 else 1
        // rangeCount shows the number of chosen days: 2, or 1 on the last day of the month.
        assertEquals("${days}天", b.rangeCount.text.toString())

        b.planTime.performClick()
        b.numberPickerHour.value = 23
        b.numberPickerMinute.value = 59
        // NumberPicker 从代码改值不回调，这里按用户滚动的结果回调
        shadowOf(b.numberPickerHour).onValueChangeListener.onValueChange(b.numberPickerHour, 0, 23)
        shadowOf(b.numberPickerMinute).onValueChangeListener.onValueChange(b.numberPickerMinute, 0, 59)
        b.confirmTimeBtn.performClick()
        assertEquals("23:59", b.planTime.text.toString())
        // 再打开只滚到 8 点、不确认就关掉：时间与时段都不变
        b.planTime.performClick()
        shadowOf(b.numberPickerHour).onValueChangeListener.onValueChange(b.numberPickerHour, 23, 8)
        // Tapping the shade closes the picker without confirming.
        b.shadowView.performClick()
        assertEquals("23:59", b.planTime.text.toString())

        b.saveMedicineBtn.performClick()
        waitFor { a.isFinishing }
        val p = db { getAllMedicinePlan() }.single()
        assertEquals(str(now), p.dateList[0])
        assertEquals(days, p.dateList.size)
        // 23:59 is stored with the zone midnight, not the morning used by the helper's plans.
        assertEquals(listOf("23:59", "midnight"), listOf(p.time, p.zoneImg))
        assertEquals(listOf("m1"), p.medicineIdList)
        assertEquals(listOf("每次2片"), p.medicineSecondTitle)
        // Saving also schedules reminders for the new plan.
        assertTrue(alarms().isNotEmpty())
    }

    @Test
    fun planFormMinusAtOneRemovesAndBackAsks() {
        db { insertMedicine(medicine("m1", "布洛芬", 1, 0)) }
        val a = Robolectric.buildActivity(NewMedicinePlanActivity::class.java).setup().get()
        val b = a.binding
        waitFor { b.storeMedicineList.adapter!!.itemCount == 1 }
        rows(b.storeMedicineList)[0].findViewById<View>(R.id.item_content).performClick()
        // With an unsaved medicine in the list, back shows a confirmation dialog instead of
        // finishing.
        a.onBackPressed()
        assertFalse(a.isFinishing)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("您还未保存计划，确定退出吗？"))
        ShadowDialog.getLatestDialog().dismiss()
        // Reducing a count of 1 removes the medicine instead of leaving it at 0.
        rows(b.medicineList)[0].findViewById<View>(R.id.reduce_count_btn).performClick()
        settle()
        assertEquals(0, b.medicineList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.emptyView.visibility)
        b.toNewMedicineBtn.performClick()
        assertEquals(NewMedicineActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Once the list is empty again, back finishes without asking.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    // ---------- 8. 计划详情与编辑 ----------
    @Test
    fun planDetailShowsAndEditUpdatesTheSameRow() {
        val m = medicine("m1", "布洛芬", 1, 0)
        val dates = listOf(str(date(1)), str(date(2)))
        db {
            insertMedicine(m)
            insertMedicinePlan(plan("p1", dates, "08:00", m to 2))
            // Today's check record belongs to p1 and is expected to be gone once the plan is
            // edited.
            insertCheckRecord(MedicationCheckRecord("c1", "p1", today, "08:00", "m1"))
        }
        val dc = Robolectric.buildActivity(MedicinePlanDetailActivity::class.java,
            Intent(app, MedicinePlanDetailActivity::class.java).putExtra("planId", "p1")).setup()
        val d = dc.get()
        waitFor { d.binding.timeText.text.isNotEmpty() }
        assertEquals("早上（08:00）", d.binding.timeText.text.toString())
        // The two dates are shown as one range with its day count.
        assertEquals(listOf("${dates[0]} 至 ${dates[1]}（共2天）"), texts(d.binding.datesLayout))
        assertEquals(listOf("布洛芬", "每次2片"), texts(d.binding.medicineContainer))

        d.binding.editPlanBtn.performClick()
        // The detail screen is paused and stopped while the editor runs, so the later restart and
        // resume can refresh it.
        dc.pause().stop()
        // The editor is built from the intent the detail screen started, so it opens on plan p1.
        val e = Robolectric.buildActivity(NewMedicinePlanActivity::class.java, shadowOf(d).nextStartedActivity).setup().get()
        waitFor { e.binding.planTime.text.toString() == "08:00" }
        assertEquals("编辑用药计划", e.binding.titleText.text.toString())
        waitFor { e.binding.medicineList.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, e.binding.emptyView.visibility)
        // Raises the dose from 2 to 3.
        rows(e.binding.medicineList)[0].findViewById<View>(R.id.add_count_btn).performClick()
        e.binding.planTime.performClick()
        e.binding.numberPickerHour.value = 19
        // Only the hour changes; the minutes stay at 00, giving 19:00, which is shown with the
        // evening zone.
        shadowOf(e.binding.numberPickerHour).onValueChangeListener.onValueChange(e.binding.numberPickerHour, 8, 19)
        e.binding.confirmTimeBtn.performClick()
        e.binding.saveMedicineBtn.performClick()
        waitFor { e.isFinishing }
        val p = db { getAllMedicinePlan() }.single()
        // The edit keeps plan id p1 and its dates, replacing the stored plan rather than adding a
        // second one.
        assertEquals("p1", p.planId)
        assertEquals(listOf("每次3片"), p.medicineSecondTitle)
        assertEquals(dates, p.dateList)
        assertTrue(db { getAllCheckRecords() }.isEmpty())
        // 回到详情页，显示改后的计划
        dc.restart().resume()
        waitFor { d.binding.timeText.text.toString() == "晚上（19:00）" }
        assertEquals(listOf("布洛芬", "每次3片"), texts(d.binding.medicineContainer))
    }

    // ---------- 9. 提醒 ----------
    @Test
    fun alarmPostsReminderAndServiceRuns() {
        val m = medicine("m1", "布洛芬", 1, 0)
        // Yesterday's date is in the past and gets no reminder, so only tomorrow is scheduled.
        val p = plan("p1", listOf(str(date(-1)), str(date(1))), "08:00", m to 1)
        db { insertMedicine(m); insertMedicinePlan(p) }
        val n = MedicationReminderUtil.schedulePlanReminders(app, p)
        assertTrue(n > 0)
        // 再调一次不多设，昨天的跳过
        assertEquals(n, MedicationReminderUtil.schedulePlanReminders(app, p))
        // A second scheduling call returns the same count and leaves the same number of alarms, so
        // rescheduling adds no duplicates.
        assertEquals(n, alarms().size)
        // One alarm is expected at exactly 08:00:00.000 tomorrow.
        val at = date(1).apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertTrue(alarms().any { it.triggerAtTime == at.timeInMillis })

        // Firing each alarm's PendingIntent delivers its reminder; settle lets the delivery run.
        alarms().forEach { it.operation!!.send() }
        settle()
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val titles = nm.allNotifications.map { it.extras.getString("android.title") ?: "" }
        assertTrue(titles.isNotEmpty())
        // When more than one alarm was set, one of the notifications is expected to carry a title
        // ending in (备用提醒).
        if (n > 1) assertTrue(titles.any { it.endsWith("(备用提醒)") })

        // 首页有计划时拉起常驻服务，并请求权限
        val a = Robolectric.buildActivity(MedicineMainActivity::class.java).setup().get()
        // This home screen is built without grantAll, so the permissions are still missing and it
        // asks for them.
        waitFor { a.binding.progressTip.text.isNotEmpty() }
        var started: Intent? = null
        // The started service intent is polled for, since it may appear only after the plans have
        // loaded.
        waitFor { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals(MedicationReminderService::class.java.name, started!!.component!!.className)
        // The service is created and started directly to check its foreground notification.
        val svc = Robolectric.buildService(MedicationReminderService::class.java).create().startCommand(0, 1).get()
        assertEquals("用药提醒守护中", shadowOf(svc).lastForegroundNotification.extras.getString("android.title"))
        // The foreground service type is read from the service's manifest entry.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, app.packageManager.getServiceInfo(ComponentName(app, MedicationReminderService::class.java), 0).foregroundServiceType)
        val ask = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(texts(ask.window!!.decorView).any { it.contains("• 精确闹钟权限：准时触发提醒") })
        // Accepting the explanation dialog leads to a permission request that includes
        // SCHEDULE_EXACT_ALARM.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(shadowOf(a).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.SCHEDULE_EXACT_ALARM))
    }

    @Test
    fun appStartReschedulesEveryPlan() {
        val m = medicine("m1", "布洛芬", 1, 0)
        // Two plans with one future date each; the medicine itself is never stored.
        db { insertMedicinePlan(plan("p1", listOf(str(date(1))), "08:00", m to 1)); insertMedicinePlan(plan("p2", listOf(str(date(2))), "09:00", m to 1)) }
        // 再启动一次应用
        (app as MyApplication).onCreate()
        // Calling onCreate again is expected to reschedule every plan, producing four alarms (two
        // per single-date plan), and to start the reminder service.
        waitFor { alarms().size == 4 }
        assertEquals(MedicationReminderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
