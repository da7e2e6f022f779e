/*
 * Shows a tag library as one list that mixes section headers and tag chips. getItemViewType maps
 * each TagLibraryItem to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back to that type before binding. Chip colour comes from
 * getTagColor, which applies the same hash-into-palette rule used for chips elsewhere. Clicks and
 * deletes are passed out as the tag name through the two lambdas, and showDelete lets callers hide
 * the delete buttons for the whole list.
 */
package com.lorlalia.dailyrecord.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.databinding.ItemTagLibraryChipBinding
import com.lorlalia.dailyrecord.databinding.ItemTagSectionHeaderBinding

class TagLibraryAdapter(
    private val items: List<TagLibraryItem>,
    private val onTagClick: (String) -> Unit,
    private val onTagDelete: (String) -> Unit,
    private val showDelete: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_TAG = 1
    }

    private val tagColors = listOf(
        Color.parseColor("#FFE0B2"), Color.parseColor("#C8E6C9"), Color.parseColor("#BBDEFB"),
        Color.parseColor("#F8BBD0"), Color.parseColor("#D1C4E9"), Color.parseColor("#B2EBF2"),
        Color.parseColor("#FFECB3"), Color.parseColor("#DCEDC8"), Color.parseColor("#FFCCBC"),
        Color.parseColor("#E1BEE7"), Color.parseColor("#B3E5FC"), Color.parseColor("#F0F4C3"))

    /**
     * abs(hashCode) modulo 12 picks a fixed colour for each tag text; for example, "a" (hashCode
     * 97) gives 97 % 12 = 1, the second entry.
     */
    fun getTagColor(tag: String): Int = tagColors[Math.abs(tag.hashCode()) % tagColors.size]

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so Header and Tag are the only item kinds this adapter
        // handles.
        return when (items[position]) { is TagLibraryItem.Header -> TYPE_HEADER; is TagLibraryItem.Tag -> TYPE_TAG }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_HEADER gets a TagViewHolder; the casts in onBindViewHolder
        // depend on getItemViewType having produced the type for the same item.
        return if (viewType == TYPE_HEADER) HeaderViewHolder(ItemTagSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else TagViewHolder(ItemTagLibraryChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is TagLibraryItem.Header) (holder as HeaderViewHolder).bind(item)
        else if (item is TagLibraryItem.Tag) (holder as TagViewHolder).bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holders are inner classes so they can reach getTagColor, showDelete and the click
     * lambdas.
     */
    inner class HeaderViewHolder(private val binding: ItemTagSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: TagLibraryItem.Header) { binding.sectionTitle.text = header.title }
    }

    inner class TagViewHolder(private val binding: ItemTagLibraryChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: TagLibraryItem.Tag) {
            binding.tagText.text = tag.name
            // mutate gives this chip its own background state, so setting the colour and stroke
            // here does not recolour other chips inflated from the same drawable; the layout must
            // give tagText a GradientDrawable background, or the cast fails.
            val shape = binding.tagText.background.mutate() as GradientDrawable
            shape.setColor(getTagColor(tag.name))

            // 删除按钮（仅可删除的标签且允许显示时）
            binding.tagDeleteBtn.visibility = if (tag.deletable && showDelete) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { onTagClick(tag.name) }
            // The delete listener is attached only for deletable tags; for all other tags the
            // delete button has already been set to GONE above.
            if (tag.deletable) {
                binding.tagDeleteBtn.setOnClickListener { onTagDelete(tag.name) }
            }

            // 选中状态：描边、放大字号并加阴影
            if (tag.selected) {
                shape.setStroke(dpToPx(2), Color.parseColor("#48c06a"))
                binding.tagText.textSize = 14f
                binding.tagText.setShadowLayer(3f, 0f, 1f, Color.parseColor("#33000000"))
            } else {
                // This branch clears the stroke, text size and shadow because a recycled holder
                // may still carry the selected look from a previous tag.
                shape.setStroke(0, Color.TRANSPARENT)
                binding.tagText.textSize = 13f
                binding.tagText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            }
        }
        /**
         * The result is truncated: 2dp at density 1.5 gives 3px, and at density 2.75 gives 5px
         * (5.5 truncated).
         */
        private fun dpToPx(dp: Int): Int = (dp * binding.root.context.resources.displayMetrics.density).toInt()
    }
}
