/*
 * Lists medication plans with one row per time slot, and builds a child view for each medicine in
 * that slot. Binding rebuilds these views from the plan's parallel lists, which are indexed by
 * medicineNameList. Check boxes appear only when the plan's dateList contains today's date string.
 * Each box's state comes from checkedIds, keyed by MedicationCheckRecord.buildCheckId of plan,
 * today, time and medicine. Toggling a box sends the plan, medicine, parsed dose and new state to
 * checkListener, and row taps and long presses go to the item callback.
 */
package com.lorlalia.dailyrecord.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.callback.OnMedicineCheckListener
import com.lorlalia.dailyrecord.databinding.ItemMedicinePlanBinding
import com.lorlalia.dailyrecord.view.custom.ItemMedicineView

class MedicinePlanAdapter(
    var activity: Activity,
    var items: ArrayList<MedicinePlanBean>,
    var listener: OnItemClickCallback,
    var checkListener: OnMedicineCheckListener
) : RecyclerView.Adapter<MedicinePlanAdapter.ViewHolder>() {

    /**
     * Ids of doses checked today, read during bind; changes to this set only show once the rows
     * are rebound.
     */
    var checkedIds: MutableSet<String> = HashSet()

    /**
     * Inner so that bind can read the adapter's checkedIds and checkListener.
     */
    inner class ViewHolder(val binding: ItemMedicinePlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: MedicinePlanBean) {
            binding.zoomImg.setImageResource(zoneImgRes(bean.zoneImg))
            binding.timeText.text = "${zoneName(bean.zoneImg)}（${bean.time}）"

            // A recycled holder still holds the previous plan's medicine views, so they are
            // cleared before the list is rebuilt.
            binding.medicineContainer.removeAllViews()
            val todayStr = MedicationCheckRecord.todayString()
            val isToday = bean.dateList.contains(todayStr)
            // The name list sets the count; if the id, title or image-flag lists are shorter,
            // missing entries become empty strings or true, which means the default image.
            val count = bean.medicineNameList.size
            for (i in 0 until count) {
                val itemMedicineView = ItemMedicineView(binding.root.context)
                val medicineId = bean.medicineIdList.getOrElse(i) { "" }
                val secondTitle = bean.medicineSecondTitle.getOrElse(i) { "" }
                val medicineName = bean.medicineNameList.getOrElse(i) { "" }
                val isDefaultImg = bean.medicineIsDefaultImg.getOrElse(i) { true }
                itemMedicineView.setData(medicineId, medicineName, secondTitle, isDefaultImg)

                val checkBox = itemMedicineView.mBinding.medicineCheckBox
                if (isToday) {
                    checkBox.visibility = View.VISIBLE
                    val checkId = MedicationCheckRecord.buildCheckId(bean.planId, todayStr, bean.time, medicineId)
                    // The listener is removed before setting isChecked, so restoring the saved
                    // state does not fire onMedicineCheck as if the user had toggled the box.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = checkedIds.contains(checkId)
                    // A title such as 每次2片 yields 2 and 片, and the unit is everything after the
                    // digits; no match, or digits too long for an Int, gives a dose of 1.
                    val match = secondTitleRegex.find(secondTitle)
                    val dosagePerTime = match?.groupValues?.get(1)?.toIntOrNull() ?: 1
                    val dosageUnit = match?.groupValues?.get(2) ?: ""
                    // Captures this medicine's plan, time, id and dose; the name is read again
                    // from the list when the box changes.
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        checkListener.onMedicineCheck(
                            bean.planId, bean.time, medicineId, bean.medicineNameList.getOrElse(i) { "" },
                            dosagePerTime, dosageUnit, isChecked
                        )
                    }
                } else {
                    // On days outside the plan the box is hidden and its listener removed, so a
                    // recycled box cannot report checks for this plan.
                    checkBox.visibility = View.GONE
                    checkBox.setOnCheckedChangeListener(null)
                }

                binding.medicineContainer.addView(itemMedicineView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMedicinePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Both callbacks use the position captured at bind time, not the holder's live position.
        holder.binding.root.setOnClickListener { listener.onItemClick(position) }
        holder.binding.root.setOnLongClickListener {
            listener.onItemLongClick(items[position].planId, position)
            true
        }
    }

    companion object {
        // Parses "每次<amount><unit>" from a medicine's second title
        private val secondTitleRegex = Regex("每次(\\d+)(.+)")

        /**
         * Unknown zone keys, including an empty one, fall back to the midnight icon, and zoneName
         * falls back the same way, so icon and label stay matched.
         */
        fun zoneImgRes(zoneImg: String): Int = when (zoneImg) {
            "morning" -> R.drawable.icon_morning
            "afternoon" -> R.drawable.icon_afternoon
            "evening" -> R.drawable.icon_evening
            else -> R.drawable.icon_midnight
        }

        fun zoneName(zoneImg: String): String = when (zoneImg) {
            "morning" -> "早上"
            "afternoon" -> "下午"
            "evening" -> "晚上"
            else -> "深夜"
        }
    }
}
