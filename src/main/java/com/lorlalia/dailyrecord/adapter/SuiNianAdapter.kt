/*
 * Displays SuiSuiNian entries as cards. ViewHolder.bind sets the text, image grid and date, then
 * onBindViewHolder attaches click handlers and rebuilds the row's tag chips. Each chip is built in
 * code by createTagChip as a TextView with a rounded background whose colour comes from the tag's
 * hash. The same tag text therefore always gets the same colour, and it matches the colour
 * TagLibraryAdapter gives it, because that adapter lists the same twelve colours in the same
 * order. One SuiNianItemCallback serves both the card clicks and the image grid.
 */
package com.lorlalia.dailyrecord.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.bean.SuiSuiNian
import com.lorlalia.dailyrecord.callback.SuiNianItemCallback
import com.lorlalia.dailyrecord.databinding.ItemSuiSuiNianBinding

class SuiNianAdapter(private val datas: List<SuiSuiNian>, var callback: SuiNianItemCallback) :
    RecyclerView.Adapter<SuiNianAdapter.ViewHolder>() {

    // 预定义的标签颜色
    private val tagColors = listOf(
        Color.parseColor("#FFE0B2"),
        Color.parseColor("#C8E6C9"),
        Color.parseColor("#BBDEFB"),
        Color.parseColor("#F8BBD0"),
        Color.parseColor("#D1C4E9"),
        Color.parseColor("#B2EBF2"),
        Color.parseColor("#FFECB3"),
        Color.parseColor("#DCEDC8"),
        Color.parseColor("#FFCCBC"),
        Color.parseColor("#E1BEE7"),
        Color.parseColor("#B3E5FC"),
        Color.parseColor("#F0F4C3")
    )

    class ViewHolder(val binding: ItemSuiSuiNianBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(suiNian: SuiSuiNian) {
            // Empty text hides the view; the else branch sets VISIBLE again because a recycled
            // holder may still be GONE from an earlier empty entry.
            if (suiNian.nianContent.isEmpty()) {
                binding.nianContent.visibility = View.GONE
            } else {
                binding.nianContent.text = suiNian.nianContent
                binding.nianContent.visibility = View.VISIBLE
            }
            binding.imgGrid.setImages(suiNian.imgs)
            binding.recordTime.text = suiNian.date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuiSuiNianBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
        // The grid is given the adapter's current callback on every bind, so a recycled row's grid
        // reports to this callback rather than to an older one.
        holder.binding.imgGrid.setCallback(callback)
        holder.binding.suiNianParent.setOnClickListener {
            // Clicks report the position captured at bind time.
            callback.onClick(position)
        }
        holder.binding.suiNianParent.setOnLongClickListener {
            callback.onLongClick(position)
            // Returning true consumes the long press, so no click follows it.
            true
        }

        // 绑定标签
        val container = holder.binding.tagContainer
        container.removeAllViews() // 清除旧视图，防止复用导致的重复
        val nian = datas[position]
        
        // An empty tagList hides the container entirely, so the card leaves no blank strip for
        // tags.
        if (nian.tagList.isNotEmpty()) {
            container.visibility = View.VISIBLE
            for (tag in nian.tagList) {
                // 动态创建 TextView，确保每个 Chip 完全一致
                val chip = createTagChip(container.context, tag)
                container.addView(chip)
            }
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * 创建带圆角背景和边距的标签视图
     */
    private fun createTagChip(context: android.content.Context, tag: String): TextView {
        val tv = TextView(context)
        tv.text = tag
        tv.textSize = 11f
        tv.setTextColor(Color.parseColor("#666666"))
        tv.includeFontPadding = false
        
        // 内边距
        val hPadding = (6 * context.resources.displayMetrics.density).toInt()
        val vPadding = (3 * context.resources.displayMetrics.density).toInt()
        tv.setPadding(hPadding, vPadding, hPadding, vPadding)

        // 圆角背景
        val bg = android.graphics.drawable.GradientDrawable()
        bg.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        bg.cornerRadius = 10f * context.resources.displayMetrics.density
        
        // 固定颜色分配逻辑
        val colorIndex = Math.abs(tag.hashCode()) % tagColors.size
        bg.setColor(tagColors[colorIndex])
        tv.background = bg

        // 边距参数
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the right and bottom margins are set, so the gaps fall between neighbouring chips
        // and between rows, and the first chip sits flush with the container's left edge.
        params.setMargins(
            0, 
            0, 
            (6 * context.resources.displayMetrics.density).toInt(), 
            (6 * context.resources.displayMetrics.density).toInt()
        )
        tv.layoutParams = params
        
        return tv
    }
}
