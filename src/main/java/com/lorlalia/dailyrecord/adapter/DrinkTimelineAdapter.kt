/*
 * Each row is bound from one DrinkRecord in the shared items list. The running total is recomputed
 * on every bind by scanning the whole list, so each bind takes time in proportion to the list
 * length. Clicks and long presses pass the position the row was bound at to the listener.
 */
package com.lorlalia.dailyrecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.databinding.ItemDrinkTimelineBinding

/**
 * 喝水时间线：每条显示时刻、本次饮水量和当天截至该次的累计量，长按交给 listener 删除。
 */
class DrinkTimelineAdapter(var items: ArrayList<DrinkRecord>, var listener: OnItemClickCallback) :
    RecyclerView.Adapter<DrinkTimelineAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemDrinkTimelineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemDrinkTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val record = items[position]
        holder.binding.timelineTime.text = record.time
        holder.binding.timelineAmount.text = "+${record.amount}ml"
        // 累计量：当天截至这一次（按时间，不按列表顺序）
        val total = items.filter { it.timestamp <= record.timestamp }.sumOf { it.amount }
        holder.binding.timelineTotal.text = "累计 ${total}ml"
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
        holder.itemView.setOnLongClickListener {
            listener.onItemLongClick("", position)
            true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
