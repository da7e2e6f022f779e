/*
 * Shows one TextView per string in items and reports clicks and long presses to FoodFlagCallback
 * by position. The class is open so that FoodSelectAdapter can reuse it with a different row
 * layout.
 */
package com.lorlalia.dailyrecord.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.callback.FoodFlagCallback

/**
 * 可选食物标签（分类列表与搜索结果）：点击添加到当前餐次，长按收藏。
 */
open class FoodFlagAdapter(
    var items: ArrayList<String>,
    var listener: FoodFlagCallback,
    private val layoutId: Int = R.layout.item_tag
) : RecyclerView.Adapter<FoodFlagAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val foodName: TextView = view.findViewById(R.id.food_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.foodName.text = items[position]
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so no click fires after it.
            listener.onItemLongClick(position)
            true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
