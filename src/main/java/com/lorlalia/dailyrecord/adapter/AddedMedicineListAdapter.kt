/*
 * Binds each MedicineAddedListItem to one row: the name, the count with its unit, and the picture
 * that FileUtil loads from the item's id and default-image flag. The plus and minus buttons only
 * report a position to the callback. The adapter never changes items itself, so changing the count
 * and refreshing the row are up to the callback.
 */
package com.lorlalia.dailyrecord.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlalia.dailyrecord.bean.MedicineAddedListItem
import com.lorlalia.dailyrecord.callback.AddedMedicineListCallback
import com.lorlalia.dailyrecord.databinding.ItemAddedMedicineBinding
import com.lorlalia.dailyrecord.utils.FileUtil

/**
 * 新建计划里已添加的药品，每行可以加减每次用量
 */
class AddedMedicineListAdapter(
    var activity: Activity,
    var items: ArrayList<MedicineAddedListItem>,
    var callback: AddedMedicineListCallback
) : RecyclerView.Adapter<AddedMedicineListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemAddedMedicineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddedMedicineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.medicineName.text = item.name
        // The count and the unit are joined without a space; for example, count 2 and unit "ml"
        // show as "2ml".
        holder.binding.medicineCount.text = "${item.count}${item.baseUnit}"
        FileUtil.loadMedicineImg(holder.binding.medicineImg, item.medicineId, item.isDefaultImg)
        // 点击时再取位置，删除后位置可能已经变了
        holder.binding.addCountBtn.setOnClickListener { callback.onAddCount(holder.adapterPosition) }
        holder.binding.reduceCountBtn.setOnClickListener { callback.onReduceCount(holder.adapterPosition) }
    }
}
