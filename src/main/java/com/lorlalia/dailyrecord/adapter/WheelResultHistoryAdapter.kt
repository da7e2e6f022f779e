/*
 * Shows a read-only list of strings, each prefixed with its 1-based position, with no click
 * handling. items is a public var read on each count and bind, so after changing or replacing it
 * the caller must notify the adapter.
 */
package com.lorlalia.dailyrecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.databinding.ItemWheelResultHistoryBinding

import java.util.ArrayList

class WheelResultHistoryAdapter(
    var items: ArrayList<String>
) : RecyclerView.Adapter<WheelResultHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemWheelResultHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, content: String) {
            // Position 2 shows "3.", matching the numbering in WheelItemAdapter.
            binding.itemIndex.text = "${position + 1}."
            binding.sectionStr.text = content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWheelResultHistoryBinding.inflate(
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
    }
}
