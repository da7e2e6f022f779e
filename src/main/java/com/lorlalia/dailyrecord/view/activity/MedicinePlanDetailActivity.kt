/*
 * Shows one medication plan read-only, identified by the "planId" extra. Each resume asks the view
 * model to load that plan; every non-null plan it emits is cached in currPlan and drawn by
 * renderPlan. The edit and delete buttons act on currPlan, so they do nothing until a plan has
 * arrived. Deleting asks for confirmation, cancels the plan's reminders, then asks the view model
 * to delete; once deleteOver turns true, the activity raises a shared flag and closes. Dates
 * appear as one range chip when they run on consecutive days, otherwise as separate chips capped
 * at 60.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.adapter.MedicinePlanAdapter
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.ActivityPlanDetailBinding
import com.lorlalia.dailyrecord.utils.MedicationReminderUtil
import com.lorlalia.dailyrecord.view.custom.CustomDialog
import com.lorlalia.dailyrecord.view.custom.ItemMedicineView
import com.lorlalia.dailyrecord.viewModel.MedicinePlanDetailVM

class MedicinePlanDetailActivity : BaseVMActivity<ActivityPlanDetailBinding, MedicinePlanDetailVM>() {

    companion object {
        /**
         * The "planId" key must match the one onResume reads.
         */
        fun jump(activity: Activity, planId: String) {
            val intent = Intent(activity, MedicinePlanDetailActivity::class.java).apply {
                putExtra("planId", planId)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView and read by onResume and the delete dialog, so as a lateinit it must be
     * set before either runs.
     */
    lateinit var dao: DailyRecordDao
    /**
     * Stays null until the first non-null plan is observed, and the edit and delete handlers
     * return without acting while it is null.
     */
    private var currPlan: MedicinePlanBean? = null

    override fun setBinding(): ActivityPlanDetailBinding {
        return ActivityPlanDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        dao = AppDatabase.getDatabase(this).recordDao()
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every resume, so a plan edited from here shows its new values on return. A
        // missing extra becomes an empty id rather than a crash.
        viewModel.loadPlan(dao, intent.getStringExtra("planId") ?: "")
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.plan.observe(this) {
            // A null emission is skipped, so the last rendered plan and currPlan are kept.
            it?.let {
                currPlan = it
                renderPlan(it)
            }
        }
        viewModel.deleteOver.observe(this) {
            if (it) {
                // Raised before finish so code that reads GlobalParams.needUpdateMedicinePlan can
                // tell that the plan set changed.
                GlobalParams.needUpdateMedicinePlan = true
                showToast("计划已删除")
                finish()
            }
        }
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { finish() }

        binding.editPlanBtn.setOnClickListener {
            currPlan?.let { NewMedicinePlanActivity.jumpEdit(this, it.planId) }
        }

        binding.deletePlanBtn.setOnClickListener {
            // The plan is captured here, so the dialog callback acts on the plan that was on
            // screen when the button was tapped, even if currPlan is replaced before confirmation.
            val plan = currPlan ?: return@setOnClickListener
            val dialog =
                CustomDialog(this, object : DialogCallback {
                    override fun onConfirm() {
                        // Reminders are cancelled with the plan object still in hand, before the
                        // delete request is sent.
                        MedicationReminderUtil.cancelPlanReminders(this@MedicinePlanDetailActivity, plan)
                        viewModel.deletePlan(dao, plan.planId)
                    }
                    override fun onCancel() {}
                })
            dialog.setDialogText("删除后不可恢复，确定要删除该计划吗？", "删除计划")
            dialog.setBtnText("删除", "取消")
            dialog.setConfirmDismiss(true)
            dialog.show()
        }
    }

    private fun renderPlan(plan: MedicinePlanBean) {
        binding.zoomImg.setImageResource(MedicinePlanAdapter.zoneImgRes(plan.zoneImg))
        binding.timeText.text = "${MedicinePlanAdapter.zoneName(plan.zoneImg)}（${plan.time}）"

        // 日期胶囊：连续日期只显示开始+结束+总天数
        binding.datesLayout.removeAllViews()
        // Plain string sort, which gives date order only for zero-padded yyyy-MM-dd strings, the
        // same format nextDate builds.
        val sortedDates = plan.dateList.sorted()
        val consecutive = isConsecutive(sortedDates)
        // Three consecutive days give a single chip "first 至 last（共3天）". A single date fails the
        // size check and goes to the per-date branch, where it can also get the （今天） mark.
        if (consecutive && sortedDates.size > 1) {
            // 连续多天：显示开始和结束日期
            binding.datesLayout.addView(buildDateChip("${sortedDates.first()} 至 ${sortedDates.last()}（共${sortedDates.size}天）"))
        } else {
            val today = MedicationCheckRecord.todayString()
            // For example, 75 non-consecutive dates give chips for the first 60 in sorted order,
            // then one "…等共75天" chip.
            val maxDates = minOf(60, sortedDates.size)
            for (i in 0 until maxDates) {
                val date = sortedDates[i]
                val display = if (date == today) "$date（今天）" else date
                binding.datesLayout.addView(buildDateChip(display))
            }
            if (sortedDates.size > maxDates) {
                binding.datesLayout.addView(buildDateChip("…等共${sortedDates.size}天"))
            }
        }

        // 药品列表（只读，复用 ItemMedicineView）
        binding.medicineContainer.removeAllViews()
        // The names list sets the row count. The other parallel lists may be shorter, and any
        // missing entry falls back to "" or to true for the default image.
        plan.medicineNameList.forEachIndexed { index, _ ->
            val itemView = ItemMedicineView(this)
            val id = plan.medicineIdList.getOrElse(index) { "" }
            val name = plan.medicineNameList.getOrElse(index) { "" }
            val dosage = plan.medicineSecondTitle.getOrElse(index) { "" }
            val isDefault = plan.medicineIsDefaultImg.getOrElse(index) { true }
            itemView.setData(id, name, dosage, isDefault)
            // 详情页不需要勾选框
            itemView.mBinding.medicineCheckBox.visibility = View.GONE
            binding.medicineContainer.addView(itemView)
        }
    }

    private fun buildDateChip(text: String): TextView {
        return TextView(this).apply {
            this.text = text
            textSize = 13f
            setTextColor(getColor(R.color.deep_main_color))
            background = getDrawable(R.drawable.medicine_edit_text_bg)
            // These padding values, like the margins below, are raw pixels, not dp.
            setPadding(24, 12, 24, 12)
            layoutParams = com.google.android.flexbox.FlexboxLayout.LayoutParams(
                com.google.android.flexbox.FlexboxLayout.LayoutParams.WRAP_CONTENT,
                com.google.android.flexbox.FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 0, 12, 12) }
        }
    }

    /** 检查日期列表是否为连续的日历日期 */
    private fun isConsecutive(sortedDates: List<String>): Boolean {
        // An empty or one-item list counts as consecutive; renderPlan's size > 1 check keeps such
        // lists out of the range form.
        if (sortedDates.size <= 1) return true
        for (i in 1 until sortedDates.size) {
            // A malformed date makes nextDate return null, which never equals a String, so the
            // list is then treated as non-consecutive.
            val expected = nextDate(sortedDates[i - 1])
            if (expected != sortedDates[i]) return false
        }
        return true
    }

    /** 取下一天的日期字符串 "yyyy-MM-dd" */
    private fun nextDate(date: String): String? {
        val parts = date.split("-")
        if (parts.size != 3) return null
        val year = parts[0].toIntOrNull() ?: return null
        val month = parts[1].toIntOrNull() ?: return null
        val day = parts[2].toIntOrNull() ?: return null
        val cal = java.util.Calendar.getInstance()
        // Calendar months are zero-based, hence month - 1.
        cal.set(year, month - 1, day, 12, 0, 0)
        cal.set(java.util.Calendar.MILLISECOND, 0)
        // add rolls over month and year ends, so the last day of December yields the first of
        // January of the next year.
        cal.add(java.util.Calendar.DAY_OF_MONTH, 1)
        return String.format("%04d-%02d-%02d",
            cal.get(java.util.Calendar.YEAR),
            cal.get(java.util.Calendar.MONTH) + 1,
            cal.get(java.util.Calendar.DAY_OF_MONTH))
    }

    override fun getViewModelClass(): Class<MedicinePlanDetailVM> = MedicinePlanDetailVM::class.java
}
