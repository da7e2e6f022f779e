/*
 * Shows the user's medication plans for the day picked on a calendar, with today's progress and
 * next dose time, and lets them add, open or delete plans. initView creates the DAO and binds the
 * adapter to displayPlans; initData then asks the view model to load plans. Observers react to
 * one-shot flags from the view model: each one refreshes the calendar marks, re-filters
 * displayPlans for the selected date and recomputes today's tips, then resets its flag. After a
 * load, the reminder service is started or stopped depending on whether any plans exist. A
 * floating button toggles a popup menu whose open state is kept in isExpanded.
 */
package com.lorlalia.dailyrecord.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.adapter.MedicinePlanAdapter
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.callback.OnMedicineCheckListener
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.ActivityMedicineMainBinding
import com.lorlalia.dailyrecord.utils.EnhancedPermissionManager
import com.lorlalia.dailyrecord.utils.MedicationReminderService
import com.lorlalia.dailyrecord.utils.MedicationReminderUtil
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.custom.CustomDialog
import com.lorlalia.dailyrecord.viewModel.MedicineVM

class MedicineMainActivity : BaseVMActivity<ActivityMedicineMainBinding, MedicineVM>(),
    OnItemClickCallback, OnMedicineCheckListener {

    /**
     * Same list instance the adapter was given; filterPlansByDate clears and refills it in place,
     * so reassigning it would detach the adapter from the data.
     */
    private val displayPlans = ArrayList<MedicinePlanBean>()
    private lateinit var adapter: MedicinePlanAdapter
    private lateinit var dao: DailyRecordDao
    private var isExpanded = false
    private lateinit var permissionManager: EnhancedPermissionManager

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started; the grant result is not used.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }

    override fun setBinding(): ActivityMedicineMainBinding =
        ActivityMedicineMainBinding.inflate(layoutInflater)

    /**
     * Must run before initData, which passes dao to loadPlans.
     */
    override fun initView() {
        permissionManager = EnhancedPermissionManager(this)
        dao = AppDatabase.getDatabase(this).recordDao()
        binding.medicinePlanList.layoutManager = LinearLayoutManager(this)
        adapter = MedicinePlanAdapter(this, displayPlans, this, this)
        binding.medicinePlanList.adapter = adapter
    }

    override fun initData() {
        permissionManager.requestPermissions()
        viewModel.loadPlans(dao)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.loadPlansOver.observe(this) {
            // The flag is reset to false after handling, so a later re-delivery of the same value
            // does nothing.
            if (it) {
                refreshPlanList()
                if (viewModel.planDatas.isEmpty()) {
                    MedicationReminderService.stop(this)
                } else {
                    MedicationReminderService.start(this)
                }
                viewModel.loadPlansOver.value = false
            }
        }
        viewModel.checkOver.observe(this) {
            if (it) {
                refreshPlanList()
                viewModel.checkOver.value = false
            }
        }
        // A non-null name means a check just used up that medicine's stock; resetting to null
        // keeps the toast from showing again.
        viewModel.stockEmpty.observe(this) { medicineName ->
            if (medicineName != null) {
                showToast("「$medicineName」库存已用完，记得及时补充")
                viewModel.stockEmpty.value = null
            }
        }
    }

    private fun refreshPlanList() {
        // Passes a new HashMap built from the view model's marks, so the calendar gets its own
        // map.
        val schemeDate = HashMap(viewModel.schemeDates)
        binding.calendarView.setSchemeDate(schemeDate)
        filterPlansByDate()
        updateTodayTips()
    }

    private fun filterPlansByDate() {
        val calendar = binding.calendarView.selectedCalendar ?: return
        // Pads month and day to two digits so the string can match entries in a plan's dateList by
        // exact equality.
        val selectedDate = String.format(
            "%04d-%02d-%02d",
            calendar.year, calendar.month, calendar.day
        )
        displayPlans.clear()
        displayPlans.addAll(viewModel.planDatas.filter { it.dateList.contains(selectedDate) })
        // Checked ids always come from today's check records, whichever date is selected.
        adapter.checkedIds = viewModel.todayCheckIds.toHashSet()
        adapter.notifyDataSetChanged()
        binding.planEmptyView.visibility = if (displayPlans.isEmpty()) View.VISIBLE else View.GONE
        // The header reads "today" only when the selected date equals today's string; otherwise it
        // shows month and day.
        val isToday = selectedDate == MedicationCheckRecord.todayString()
        binding.text123.text =
            if (isToday) "今日计划" else "${calendar.month}月${calendar.day}日计划"
    }

    override fun onResume() {
        super.onResume()
        // Set elsewhere when plans change; cleared before reloading so the reload happens once per
        // change.
        if (GlobalParams.needUpdateMedicinePlan) {
            GlobalParams.needUpdateMedicinePlan = false
            viewModel.loadPlans(dao)
        }
        requestNotificationPermissionIfNeeded()
        showMiuiAutoStartTipIfNeeded()
    }

    private fun requestNotificationPermissionIfNeeded() {
        // The runtime notification permission exists only from Android 13 (API 33); older versions
        // return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) return
        // Both dialog buttons store this flag, and it is checked on every resume, so once the user
        // answers the explanation dialog it is not shown again.
        if (SpUtil.getData("notification_permission_asked") == "true") return
        val dialog = CustomDialog(this, object : DialogCallback {
            override fun onConfirm() {
                SpUtil.saveData("notification_permission_asked", "true")
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            override fun onCancel() {
                SpUtil.saveData("notification_permission_asked", "true")
            }
        })
        dialog.setDialogText(
            "用药管家需要在计划的服药时间通过通知提醒您按时吃药。授予通知权限后，才能准时收到服药提醒，我们不会发送任何无关通知。",
            "通知权限说明"
        )
        dialog.setBtnText("授权", "暂不")
        dialog.setConfirmDismiss(true)
        dialog.show()
    }

    private fun showMiuiAutoStartTipIfNeeded() {
        // The flag is saved before the dialog is shown, so the tip appears at most once per
        // install on matching devices, however the dialog is closed.
        if (SpUtil.getData("miui_autostart_tip_shown") == "true") return
        if (!Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) return
        SpUtil.saveData("miui_autostart_tip_shown", "true")
        val dialog = CustomDialog(this, object : DialogCallback {
            override fun onConfirm() {
                // Opens this app's system detail page, where the user can change the setting the
                // dialog text refers to.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }

            override fun onCancel() {}
        })
        dialog.setDialogText(
            "为了在后台和锁屏时也能准时收到服药提醒，请在应用信息中开启「自启动」权限",
            "小米手机设置建议"
        )
        dialog.setBtnText("去设置", "知道了")
        dialog.setConfirmDismiss(true)
        dialog.show()
    }

    private fun updateTodayTips() {
        val today = MedicationCheckRecord.todayString()
        val todayPlans = viewModel.planDatas.filter { it.dateList.contains(today) }
        val now = java.util.Calendar.getInstance()
        val currentTime = String.format(
            "%02d:%02d",
            now.get(java.util.Calendar.HOUR_OF_DAY),
            now.get(java.util.Calendar.MINUTE)
        )
        val todayTimes = todayPlans.map { it.time }.sorted()
        // Zero-padded "HH:mm" strings sort like times, so string comparison works: with the clock
        // at "09:30" and times ["08:00", "12:00"], only "12:00" remains and becomes the next time.
        val upcomingTimes = todayTimes.filter { it >= currentTime }
        binding.nextTimeMedicine.text = when {
            todayTimes.isEmpty() -> "今日暂无用药计划"
            upcomingTimes.isNotEmpty() -> "下次用药时间：${upcomingTimes.first()}"
            else -> "今日用药已完成"
        }
        var totalCount = 0
        var checkedCount = 0
        // Each medicine name in a plan counts as one dose; its check id is built from plan id,
        // today, plan time and the medicine id at the same index, or an empty string if
        // medicineIdList is shorter.
        todayPlans.forEach { p ->
            p.medicineNameList.indices.forEach { index ->
                totalCount++
                val id = MedicationCheckRecord.buildCheckId(
                    p.planId, today, p.time,
                    p.medicineIdList.getOrElse(index) { "" }
                )
                if (viewModel.todayCheckIds.contains(id)) checkedCount++
            }
        }
        // Integer division rounds down: 2 of 3 doses checked gives 66.
        val progress = if (totalCount == 0) 0 else (checkedCount * 100 / totalCount)
        binding.progressTip.text = "已完成用药$checkedCount/$totalCount"
        binding.meidicinePercent.text = "$progress%"
        binding.todayCircleTodoView.setMode(1)
        binding.todayCircleTodoView.setMaxProgress(100)
        binding.todayCircleTodoView.setProgress(progress, 400)
    }

    override fun onMedicineCheck(
        planId: String,
        time: String,
        medicineId: String,
        medicineName: String,
        count: Int,
        baseUnit: String,
        isChecked: Boolean
    ) {
        viewModel.checkMedicine(
            dao, planId, time, medicineId, medicineName, count, baseUnit, isChecked
        )
    }

    /**
     * Flips the state first, so the rotation target and the show/hide choice both use the new
     * value.
     */
    private fun toggleFabMenu() {
        isExpanded = !isExpanded
        binding.fab.animate()
            .rotation(if (isExpanded) 135f else 0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        if (isExpanded) showMenu() else hideMenu()
    }

    /**
     * Assigned only in showMenu; hideMenu is reached only after isExpanded became true through
     * showMenu, so it is initialized by then.
     */
    lateinit var popupWindow: PopupWindow
    lateinit var toNewMedicineBtn: View
    lateinit var toNewPlanBtn: View

    private fun showMenu() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_fab_menu, null)

        // Created as focusable, so the popup can be dismissed outside the menu; the dismiss
        // listener below then keeps isExpanded in sync.
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // 测量弹窗内容的大小
        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val menuWidth = popupWindow.contentView.measuredWidth
        val menuHeight = popupWindow.contentView.measuredHeight

        popupWindow.animationStyle = R.style.PopupAnimation
        val fabLocation = IntArray(2)
        binding.fab.getLocationOnScreen(fabLocation)
        // Places the menu's right edge 30dp from the root's right edge.
        val xOff = binding.root.width - dpToPx(30) - menuWidth
        // The y value puts the menu above the button: with the button's top at 1800px, menu height
        // 300 and button width 140, y = 1800 - 300 - 70 - 30 = 1400.
        popupWindow.showAtLocation(
            binding.fab,
            Gravity.NO_GRAVITY,
            xOff,
            fabLocation[1] - menuHeight - binding.fab.width / 2 - 30
        )
        toNewMedicineBtn = popupView.findViewById(R.id.to_manu_btn)
        toNewPlanBtn = popupView.findViewById(R.id.to_search_btn)

        // Calling toggleFabMenu sets isExpanded to false and dismisses the popup before the next
        // screen opens.
        toNewPlanBtn.setOnClickListener {
            toggleFabMenu()
            NewMedicinePlanActivity.jump(this)
        }

        toNewMedicineBtn.setOnClickListener {
            toggleFabMenu()
            NewMedicineActivity.jump(this)
        }

        // Runs on every dismissal, including the one in hideMenu, so rotation and isExpanded are
        // reset however the menu closes.
        popupWindow.setOnDismissListener {
            binding.fab.animate().rotation(0f).setDuration(300).start()
            isExpanded = false
        }
    }

    fun hideMenu() {
        binding.fab.animate().rotation(0f).setDuration(300).start()
        popupWindow.dismiss()
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Only re-filters the plans already loaded; no reload happens on date change.
                filterPlansByDate()
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {}
        })
        binding.fab.setOnClickListener {
            toggleFabMenu()
        }
        binding.myMedicineBtn.setOnClickListener {
            MyStoreMedicineActivity.jump(this)
        }
    }

    override fun onItemClick(index: Int) {
        // getOrNull ignores an index that no longer exists in the current list.
        val item = displayPlans.getOrNull(index) ?: return
        MedicinePlanDetailActivity.jump(this, item.planId)
    }

    override fun onItemCheck(isCheck: Boolean, index: Int) {}

    override fun onItemLongClick(recordId: String, index: Int) {
        val plan = displayPlans.getOrNull(index) ?: return
        // Proceeds only if the row at this index still holds the plan the adapter reported, so a
        // shifted index cannot delete a different plan.
        if (plan.planId != recordId) return
        val dialog = CustomDialog(this, object : DialogCallback {
            override fun onConfirm() {
                // Cancels the plan's scheduled reminders using the plan object before the view
                // model is asked to delete it.
                MedicationReminderUtil.cancelPlanReminders(this@MedicineMainActivity, plan)
                viewModel.deletePlan(dao, plan.planId)
            }

            override fun onCancel() {}
        })
        dialog.setDialogText("删除后不可恢复，确定要删除该计划吗？", "删除计划")
        dialog.setBtnText("删除", "取消")
        dialog.setConfirmDismiss(true)
        dialog.show()
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates toward zero: 30dp at density 2.75 is 82.5, giving 82px.
        return (dp * density).toInt()
    }

    override fun getViewModelClass(): Class<MedicineVM> = MedicineVM::class.java

    companion object {
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MedicineMainActivity::class.java))
        }
    }
}
