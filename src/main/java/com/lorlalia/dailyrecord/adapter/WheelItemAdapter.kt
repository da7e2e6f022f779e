/*
 * Lists strings with 1-based numbering, and each row has a remove button and a tappable text. Both
 * actions go to the callback by position, and the adapter leaves items unchanged, so the caller
 * must edit the list and notify.
 */
package com.lorlalia.dailyrecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.databinding.ItemWheelSectionBinding

import java.util.ArrayList

class WheelItemAdapter constructor(
    var items: ArrayList<String>,
    var listener: OnItemClickCallback
) :
    RecyclerView.Adapter<WheelItemAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemWheelSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, content: String) {
            // Shows a 1-based index, so position 0 shows "1.".
            binding.itemIndex.text = "${position + 1}."
            binding.sectionStr.text = content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWheelSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, items[position])

        holder.binding.removeBtn.setOnClickListener {
            // Removal is reported through onItemCheck with true rather than through a separate
            // callback; the index is the one captured at bind time.
            listener.onItemCheck(true, position)
        }

        holder.binding.sectionStr.setOnClickListener {
            listener.onItemClick(position)
        }
    }
}
