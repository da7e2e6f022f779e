/*
 * Builds or edits a medication plan. The user picks medicines from a store list, sets a dose count
 * for each, chooses one reminder time with two number pickers and one or more days on a calendar,
 * then saves. initData chooses the mode from the "planId" extra; in edit mode loadPlanForEdit
 * reads the plan through the DAO and fills the medicine list, time and calendar. Selected days are
 * held in dateRangeList, which the calendar listeners rewrite and the save handler turns into
 * sorted date strings. The view model owns both medicine lists and reports results through
 * LiveData flags that initObserver handles and then resets.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.CalendarView
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.adapter.AddedMedicineListAdapter
import com.lorlalia.dailyrecord.adapter.MedicineListItemAdapter
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.bean.MedicineAddedListItem
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.callback.AddedMedicineListCallback
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.callback.OnMedicineDeleteCallback
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.ActivityNewPlanBinding
import com.lorlalia.dailyrecord.utils.MedicationReminderService
import com.lorlalia.dailyrecord.utils.MedicationReminderUtil
import com.lorlalia.dailyrecord.view.custom.CustomDialog
import com.lorlalia.dailyrecord.viewModel.NewPlanVM
import java.util.Calendar
import java.util.UUID
import com.haibin.calendarview.Calendar as DayCalendar

class NewMedicinePlanActivity :
    BaseVMActivity<ActivityNewPlanBinding, NewPlanVM>(),
    OnItemClickCallback,
    AddedMedicineListCallback,
    OnMedicineDeleteCallback {

    companion object {
        /**
         * Opens the screen with no extra, so initData takes the new-plan path.
         */
        fun jump(activity: Activity) {
            val intent = Intent(activity, NewMedicinePlanActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * The "planId" extra is the key initData reads; its presence alone switches the screen
         * into edit mode.
         */
        fun jumpEdit(activity: Activity, planId: String) {
            val intent = Intent(activity, NewMedicinePlanActivity::class.java)
            intent.putExtra("planId", planId)
            activity.startActivity(intent)
        }
    }

    private lateinit var storeMedicineAdapter: MedicineListItemAdapter
    private lateinit var addedMedicineAdapter: AddedMedicineListAdapter
    private lateinit var dao: DailyRecordDao

    /**
     * Defaults to the current hour and minute. The pickers and the edit loader overwrite these,
     * and the time text is built from them only when the time is confirmed.
     */
    private var selectedHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    private var selectedMinute: Int = Calendar.getInstance().get(Calendar.MINUTE)
    /**
     * Non-null only while editing. Save reuses its planId and id, and the save observer cancels
     * its reminders before scheduling new ones.
     */
    private var editOldPlan: MedicinePlanBean? = null

    /**
     * Days currently chosen on the calendar, with 1-based months. It is emptied each time the date
     * panel opens, and save refuses to run while it is empty.
     */
    private val dateRangeList = ArrayList<DayCalendar>()

    override fun setBinding(): ActivityNewPlanBinding =
        ActivityNewPlanBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<NewPlanVM> = NewPlanVM::class.java

    override fun initView() {
        binding.vm = viewModel
        binding.lifecycleOwner = this
        dao = AppDatabase.getDatabase(this).recordDao()

        // The selectable range runs from today to the same day next year. The +1 converts
        // java.util.Calendar's 0-based month into the 1-based month used by the calendar view and
        // by every DayCalendar built in this class.
        val today = Calendar.getInstance()
        val curYear = today.get(Calendar.YEAR)
        val curMonth = today.get(Calendar.MONTH) + 1
        val curDay = today.get(Calendar.DAY_OF_MONTH)
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, 1)
        binding.calendarView.setRange(
            curYear, curMonth, curDay,
            nextYear.get(Calendar.YEAR),
            nextYear.get(Calendar.MONTH) + 1,
            nextYear.get(Calendar.DAY_OF_MONTH)
        )
        binding.currYearMonth.text =
            binding.calendarView.curYear.toString() + "年" + binding.calendarView.curMonth + "月"

        binding.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning true blocks any day before today. compareTo is checked against today's
            // year, month and day, so today itself stays selectable.
            override fun onCalendarIntercept(calendar: DayCalendar): Boolean {
                val today = Calendar.getInstance()
                val compareCal = DayCalendar().apply {
                    year = today.get(Calendar.YEAR)
                    month = today.get(Calendar.MONTH) + 1
                    day = today.get(Calendar.DAY_OF_MONTH)
                }
                return calendar.compareTo(compareCal) < 0
            }

            override fun onCalendarInterceptClick(calendar: DayCalendar, isClick: Boolean) {
                showToast("不能选择过去的日期")
            }
        })

        binding.numberPickerHour.minValue = 0
        binding.numberPickerHour.maxValue = 23
        binding.numberPickerHour.value = selectedHour
        binding.numberPickerHour.wrapSelectorWheel = true
        // Zero-pads the display, so 7 shows as 07; the picker value stays a plain Int.
        binding.numberPickerHour.setFormatter { value -> String.format("%02d", value) }

        binding.numberPickerMinute.minValue = 0
        binding.numberPickerMinute.maxValue = 59
        binding.numberPickerMinute.value = selectedMinute
        binding.numberPickerMinute.wrapSelectorWheel = true
        binding.numberPickerMinute.setFormatter { value -> String.format("%02d", value) }

        // Posted so it runs after layout, when height is known. The store panel starts hidden and
        // offset down by exactly its own height.
        binding.medicineStoreView.post {
            binding.medicineStoreView.visibility = View.GONE
            binding.medicineStoreView.translationY = binding.medicineStoreView.height.toFloat()
        }

        // Both adapters receive the view model's lists directly. Every change to those lists in
        // this class must be followed by a notify call on the matching adapter.
        storeMedicineAdapter =
            MedicineListItemAdapter(this, viewModel.storeMedicineDatas, this, this)
        binding.storeMedicineList.layoutManager = LinearLayoutManager(this)
        binding.storeMedicineList.adapter = storeMedicineAdapter

        addedMedicineAdapter =
            AddedMedicineListAdapter(this, viewModel.addedMedicineDatas, this)
        binding.medicineList.layoutManager = LinearLayoutManager(this)
        binding.medicineList.adapter = addedMedicineAdapter

        val underlinedText = SpannableString("去创建")
        // The span covers characters 0 to 3, which is the whole three-character label.
        underlinedText.setSpan(UnderlineSpan(), 0, 3, 0)
        binding.toNewMedicineBtn.text = underlinedText
    }

    override fun initData() {
        // A null extra means a new plan. In that case only the view model's own initData runs, and
        // no plan is read.
        val planId = intent.getStringExtra("planId")
        if (planId != null) {
            binding.titleText.text = "编辑用药计划"
            loadPlanForEdit(planId)
        } else {
            viewModel.initData(dao)
        }
    }

    /**
     * Runs inside the view model's launch. If no plan has that id it returns early, leaving isEdit
     * true with an empty form. The plan keeps its medicines in parallel lists indexed alike; each
     * index is read with a default, so a shorter list yields an empty string or true instead of
     * throwing.
     */
    private fun loadPlanForEdit(planId: String) {
        viewModel.isEdit = true
        viewModel.launch {
            val plan = dao.getPlanById(planId) ?: return@launch
            editOldPlan = plan

            viewModel.addedMedicineDatas.clear()
            val size = plan.medicineNameList.size
            for (i in 0 until size) {
                val id = if (i in plan.medicineIdList.indices) plan.medicineIdList[i] else ""
                val secondTitle =
                    if (i in plan.medicineSecondTitle.indices) plan.medicineSecondTitle[i] else ""
                // The count comes from the stored second title, not from the count list. For a
                // title of "每次2" followed by a unit, the first regex captures 2 and the second
                // captures the unit text. With no match, the count falls back to 1 and the unit to
                // an empty string.
                val countMatch =
                    Regex("""每次(\d+)""").find(secondTitle)
                val count = countMatch?.groupValues?.get(1)?.toIntOrNull() ?: 1
                val unitMatch =
                    Regex("""每次\d+(.+)""").find(secondTitle)
                val unit = unitMatch?.groupValues?.get(1) ?: ""
                viewModel.addedMedicineDatas.add(
                    MedicineAddedListItem(
                        id,
                        if (i in plan.medicineNameList.indices) plan.medicineNameList[i] else "",
                        if (i in plan.medicineIsDefaultImg.indices) plan.medicineIsDefaultImg[i] else true,
                        count,
                        unit
                    )
                )
            }

            viewModel.initData(dao)

            // Every view change here is posted to the UI thread. The time "08:30" splits into 8
            // and 30; a part that does not parse leaves the current picker value in place.
            runOnUiThread {
                val hourMin = plan.time.split(":")
                hourMin.getOrNull(0)?.toIntOrNull()?.let { selectedHour = it }
                hourMin.getOrNull(1)?.toIntOrNull()?.let { selectedMinute = it }
                binding.planTime.text = plan.time
                binding.numberPickerHour.value = selectedHour
                binding.numberPickerMinute.value = selectedMinute

                dateRangeList.clear()
                // Dates that do not parse as three numeric parts are skipped, and putMultiSelect
                // then marks only the ones that remain.
                for (d in plan.dateList) {
                    parseToCalendar(d)?.let {
                        dateRangeList.add(it)
                    }
                }
                binding.calendarView.putMultiSelect(*dateRangeList.toTypedArray())
                binding.rangeCount.text = dateRangeList.size.toString() + "天"
                binding.planDate.text = formatDatesDisplay()

                addedMedicineAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reads the year-month-day strings the save handler writes. Returns null unless there are
     * exactly three dash-separated integers. The numbers are not range-checked.
     */
    private fun parseToCalendar(date: String): DayCalendar? {
        val parts = date.split("-")
        if (parts.size != 3) return null
        val y = parts[0].toIntOrNull() ?: return null
        val m = parts[1].toIntOrNull() ?: return null
        val d = parts[2].toIntOrNull() ?: return null
        return DayCalendar().also {
            it.year = y
            it.month = m
            it.day = d
        }
    }

    /**
     * Sorts by year, then month, then day. Zero or one date is joined directly. A run of
     * consecutive days is shown as a first-to-last range with the count, and any other set is
     * listed, cut off at 40 entries with the total appended.
     */
    private fun formatDatesDisplay(): String {
        val sorted = dateRangeList.sortedWith(
            compareBy({ it.year }, { it.month }, { it.day })
        )
        if (sorted.size <= 1) {
            return sorted.take(40).joinToString("、") { formatDate(it) } +
                    if (sorted.size > 40) "…（共${sorted.size}天）" else ""
        }
        // Consecutive days are shown as a "from - to" range
        val cal = Calendar.getInstance()
        var contiguous = true
        for (i in 1 until sorted.size) {
            val prev = sorted[i - 1]
            val curr = sorted[i]
            // Fixing the time at noon with zero milliseconds makes the one-day add depend only on
            // the date fields. Calendar rolls the month and year, so the last day of a month
            // followed by day 1 of the next month still counts as consecutive.
            cal.set(prev.year, prev.month - 1, prev.day, 12, 0, 0)
            cal.set(Calendar.MILLISECOND, 0)
            cal.add(Calendar.DAY_OF_MONTH, 1)
            if (curr.year != cal.get(Calendar.YEAR) ||
                curr.month != cal.get(Calendar.MONTH) + 1 ||
                curr.day != cal.get(Calendar.DAY_OF_MONTH)
            ) {
                contiguous = false
                break
            }
        }
        if (contiguous) {
            return "${formatDate(sorted.first())} 至 ${formatDate(sorted.last())}（共${sorted.size}天）"
        }
        val sb = sorted.take(40).joinToString("、") { formatDate(it) }
        if (sorted.size > 40) {
            return "$sb…（共${sorted.size}天）"
        }
        return sb
    }

    private fun formatDate(c: DayCalendar) =
        String.format("%04d-%02d-%02d", c.year, c.month, c.day)

    override fun initObserver() {
        super.initObserver()
        // initStoreOk and deleteOver act as one-shot flags. Each is set back to false after
        // handling, so a later re-delivery of the same value does nothing.
        viewModel.initStoreOk.observe(this) {
            if (it) {
                storeMedicineAdapter.notifyDataSetChanged()
                viewModel.initStoreOk.value = false
            }
        }
        viewModel.deleteOver.observe(this) {
            if (it) {
                storeMedicineAdapter.notifyDataSetChanged()
                addedMedicineAdapter.notifyDataSetChanged()
                // postValue is used because this is a LiveData update. The empty-state flag is set
                // from the list after the delete.
                viewModel.addedEmptyVisible.postValue(viewModel.addedMedicineDatas.isEmpty())
                viewModel.deleteOver.value = false
            }
        }
        // Old reminders are cancelled before the new ones are scheduled, so an edited plan does
        // not keep alarms for removed days. schedulePlanReminders returns how many reminders were
        // set, and the service starts only when that count is above zero. saveOver is cleared to
        // null before finish.
        viewModel.saveOver.observe(this) { plan ->
            if (plan != null) {
                editOldPlan?.let { MedicationReminderUtil.cancelPlanReminders(this, it) }
                val scheduled = MedicationReminderUtil.schedulePlanReminders(this, plan)
                if (scheduled > 0) {
                    MedicationReminderService.start(this)
                }
                showToast(
                    if (scheduled > 0)
                        "计划已保存，将按时提醒服药"
                    else
                        "计划已保存"
                )
                viewModel.saveOver.value = null
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reload, so one set of the flag triggers exactly one
        // reload of the store list.
        if (GlobalParams.needUpdateMedicineList) {
            GlobalParams.needUpdateMedicineList = false
            viewModel.initStoreList()
        }
    }

    fun showFinishDialog() {
        val dialog = CustomDialog(this, object : DialogCallback {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {
            }
        })
        dialog.setDialogText("您还未保存计划，确定退出吗？")
        dialog.show()
    }

    override fun onBackPressed() {
        // Leaving asks for confirmation only when at least one medicine has been added; otherwise
        // back behaves normally.
        if (viewModel.addedMedicineDatas.isNotEmpty()) {
            showFinishDialog()
            return
        }
        super.onBackPressed()
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { finish() }
        binding.toNewMedicineBtn.setOnClickListener { NewMedicineActivity.jump(this) }
        binding.closeStoreBtn.setOnClickListener {
            fadeOut(binding.shadowView)
            slideOut(binding.medicineStoreView)
        }
        binding.addMedicineBtn.setOnClickListener {
            fadeIn(binding.shadowView)
            slideIn(binding.medicineStoreView)
        }
        // Writes the zero-padded time and then clicks the shadow, which closes every open panel.
        // This text is what save later reads as the plan time.
        binding.confirmTimeBtn.setOnClickListener {
            binding.planTime.text = String.format("%02d:%02d", selectedHour, selectedMinute)
            binding.shadowView.performClick()
        }
        binding.numberPickerMinute.setOnValueChangedListener { picker, oldVal, newVal ->
            this.selectedMinute = newVal
        }
        binding.numberPickerHour.setOnValueChangedListener { picker, oldVal, newVal ->
            this.selectedHour = newVal
        }
        binding.planTime.setOnClickListener {
            binding.numberPickerHour.value = selectedHour
            binding.numberPickerMinute.value = selectedMinute
            fadeIn(binding.shadowView)
            fadeIn(binding.timeSettingView)
        }
        // Opening the date panel clears the calendar range and dateRangeList, so the user always
        // selects from scratch. A cancelled panel therefore leaves the list empty, and save then
        // refuses to run.
        binding.planDate.setOnClickListener {
            binding.calendarView.scrollToCurrent()
            binding.calendarView.clearSelectRange()
            dateRangeList.clear()
            fadeIn(binding.shadowView)
            fadeIn(binding.dateSettingView)
        }
        // The shadow click is the shared close path. It hides whichever of the date, time and
        // store panels is visible.
        binding.shadowView.setOnClickListener {
            fadeOut(binding.shadowView)
            if (binding.dateSettingView.visibility == View.VISIBLE) {
                fadeOut(binding.dateSettingView)
            }
            if (binding.timeSettingView.visibility == View.VISIBLE) {
                fadeOut(binding.timeSettingView)
            }
            if (binding.medicineStoreView.visibility == View.VISIBLE) {
                slideOut(binding.medicineStoreView)
            }
        }
        // Only this confirm refreshes the day count and the date text. Dates chosen but not
        // confirmed stay in dateRangeList without being shown.
        binding.confirmRangeBtn.setOnClickListener {
            if (dateRangeList.isEmpty()) {
                showToast("您还没有选择日期")
                return@setOnClickListener
            }
            binding.rangeCount.text = dateRangeList.size.toString() + "天"
            binding.planDate.text = formatDatesDisplay()
            binding.shadowView.performClick()
        }
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.currYearMonth.text = year.toString() + "年" + month + "月"
        }
        binding.calendarView.setOnCalendarMultiSelectListener(object :
            CalendarView.OnCalendarMultiSelectListener {
            override fun onMultiSelectOutOfSize(calendar: DayCalendar, maxSize: Int) {
                showToast("最多只能选择365天")
            }

            // Each callback replaces dateRangeList with the calendar's full multi-select set
            // rather than adding just the tapped day, so deselecting a day also removes it from
            // the list.
            override fun onCalendarMultiSelect(calendar: DayCalendar, curSize: Int, maxSize: Int) {
                Log.d("MultiSelect", "当前选中数量: $curSize")
                dateRangeList.clear()
                dateRangeList.addAll(binding.calendarView.multiSelectCalendars)
            }

            override fun onCalendarMultiSelectOutOfRange(calendar: DayCalendar) { }
        })
        binding.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: DayCalendar?) {
                Log.e("NewPlan", "onCalendarSelectOutOfRange")
            }

            override fun onSelectOutOfRange(calendar: DayCalendar?, isOutOfRange: Boolean) {
                Log.e("NewPlan", "onSelectOutOfRange")
            }

            // The first tap stores only the tapped day. When isEnd is true, the list is replaced
            // by the calendar's whole selected range, from start to end inclusive.
            override fun onCalendarRangeSelect(calendar: DayCalendar?, isEnd: Boolean) {
                Log.e("NewPlan", "onCalendarRangeSelect")
                if (calendar != null) {
                    dateRangeList.clear()
                    dateRangeList.add(calendar)
                    Log.e("NewPlan", "calendar: $calendar")
                }
                if (isEnd) {
                    dateRangeList.clear()
                    dateRangeList.addAll(binding.calendarView.selectCalendarRange)
                }
            }
        })
        // The checks run in order: medicines, then dates, then time. Only the first failure shows
        // a toast.
        binding.saveMedicineBtn.setOnClickListener {
            if (viewModel.addedMedicineDatas.isEmpty()) {
                showToast("请先添加药品")
                return@setOnClickListener
            }
            if (dateRangeList.isEmpty()) {
                showToast("请选择用药日期")
                return@setOnClickListener
            }
            if (binding.planTime.text.isNullOrEmpty()) {
                showToast("请选择用药时间")
                return@setOnClickListener
            }
            val planId = editOldPlan?.planId ?: UUID.randomUUID().toString()
            // Dates are zero-padded year-month-day strings, so sorting the strings gives
            // chronological order. parseToCalendar reads the same format back when the plan is
            // edited.
            val sortedDates = ArrayList(
                dateRangeList.map {
                    String.format("%04d-%02d-%02d", it.year, it.month, it.day)
                }.sorted()
            )
            val time = binding.planTime.text.toString()
            // The zone follows the confirmed time, not an hour scrolled to and left unconfirmed.
            val remindZone = zoneOfHour(time.substringBefore(':').toIntOrNull() ?: selectedHour)
            // These five lists are parallel: index i in each one describes the same added
            // medicine. The second title stores the count and unit again, and that title is what
            // loadPlanForEdit reads the count from.
            val medicineIdList = ArrayList(viewModel.addedMedicineDatas.map { it.medicineId })
            val medicineNameList = ArrayList(viewModel.addedMedicineDatas.map { it.name })
            val medicineCountList = ArrayList(viewModel.addedMedicineDatas.map { it.count.toString() })
            val isDefaultImgList = ArrayList(viewModel.addedMedicineDatas.map { it.isDefaultImg })
            val secondTitleList = ArrayList(viewModel.addedMedicineDatas.map { "每次${it.count}${it.baseUnit}" })
            val plan = MedicinePlanBean(
                planId,
                sortedDates,
                time,
                remindZone,
                medicineIdList,
                medicineNameList,
                medicineCountList,
                isDefaultImgList,
                secondTitleList
            )
            // 编辑时沿用旧计划的主键，@Update 按主键更新原来那一行
            plan.id = editOldPlan?.id
            viewModel.savePlan(dao, plan)
        }
    }

    /**
     * Hours 5 to 11 give morning, 12 to 17 afternoon and 18 to 22 evening. 23 and 0 to 4 fall to
     * "midnight".
     */
    private fun zoneOfHour(hour: Int) = when (hour) {
        in 5..11 -> "morning"
        in 12..17 -> "afternoon"
        in 18..22 -> "evening"
        else -> "midnight"
    }

    /**
     * Toggles the store item. Checking it adds the medicine only if its medicineId is not already
     * in the added list, so there are no duplicates. Unchecking it removes every entry with that
     * id. Both adapters are then refreshed and the empty-state flag is updated.
     */
    override fun onItemClick(index: Int) {
        val item = viewModel.storeMedicineDatas[index]
        item.isCheck = !item.isCheck
        if (item.isCheck) {
            if (viewModel.addedMedicineDatas.none { it.medicineId == item.medicineId }) {
                viewModel.addedMedicineDatas.add(
                    MedicineAddedListItem(
                        item.medicineId,
                        item.name,
                        item.isDefaultImg,
                        baseUnit = item.baseUnit
                    )
                )
            }
        } else {
            viewModel.addedMedicineDatas.removeAll { it.medicineId == item.medicineId }
        }
        storeMedicineAdapter.notifyItemChanged(index)
        addedMedicineAdapter.notifyDataSetChanged()
        viewModel.addedEmptyVisible.postValue(viewModel.addedMedicineDatas.isEmpty())
    }

    override fun onItemCheck(isCheck: Boolean, index: Int) {}

    /**
     * The delete itself goes through the view model after the user confirms the dialog. The
     * deleteOver observer then refreshes both lists.
     */
    override fun onDeleteClick(medicineId: String, index: Int) {
        showDeleteConfirmDialog(medicineId)
    }

    override fun onItemLongClick(recordId: String, index: Int) {}

    private fun showDeleteConfirmDialog(medicineId: String) {
        val dialog = CustomDialog(this, object : DialogCallback {
            override fun onConfirm() {
                viewModel.deleteMedicine(dao, medicineId)
            }

            override fun onCancel() {
            }
        })
        // The second argument is used as the dialog title. setConfirmDismiss(true) is set before
        // show.
        dialog.setDialogText("删除后不可恢复，确定要删除该药品吗？", "删除药品")
        dialog.setBtnText("删除", "取消")
        dialog.setConfirmDismiss(true)
        dialog.show()
    }

    /**
     * Caps the dose at 99. A count of 98 passes the check and becomes 99; at 99 the toast is shown
     * and nothing changes.
     */
    override fun onAddCount(position: Int) {
        if (viewModel.addedMedicineDatas[position].count > 98) {
            showToast("已达最大值")
            return
        }
        viewModel.addedMedicineDatas[position].count++
        addedMedicineAdapter.notifyItemChanged(position)
    }

    /**
     * Reducing from 1 removes the medicine instead of going to 0. It also unchecks the matching
     * store item so the two lists stay consistent, and it sets the empty state when the last
     * medicine goes.
     */
    override fun onReduceCount(position: Int) {
        val count = viewModel.addedMedicineDatas[position].count
        if (count == 1) {
            val medicineId = viewModel.addedMedicineDatas[position].medicineId
            viewModel.addedMedicineDatas.removeAt(position)
            viewModel.storeMedicineDatas.find { it.medicineId == medicineId }?.isCheck = false
            storeMedicineAdapter.notifyDataSetChanged()
            if (viewModel.addedMedicineDatas.isEmpty()) {
                viewModel.addedEmptyVisible.postValue(true)
            }
            addedMedicineAdapter.notifyDataSetChanged()
            return
        }
        viewModel.addedMedicineDatas[position].count--
        addedMedicineAdapter.notifyItemChanged(position)
    }
}
