/*
 * The cell count and the add cell depend on imgs.size and on GlobalParams.currSuiNianMode, which
 * are read again on every call; a mode change therefore shows only after the adapter is notified.
 * Example: three images in edit mode give four cells, with images at positions 0–2 and the add
 * cell at 3; nine images give nine cells. Image cells load <suiNianImgsDir>/<id>.jpeg with Glide.
 */
package com.lorlalia.dailyrecord.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.callback.ImgGridCallback
import com.lorlalia.dailyrecord.databinding.ItemGridImgBinding
import com.lorlalia.dailyrecord.utils.FileUtil

/**
 * The images of the note being shown or edited, plus a trailing add cell while fewer than nine are
 * attached. View mode (currSuiNianMode == 1) shows neither the add cell nor the remove buttons.
 */
class ImgsGridAdapter(private val imgs: List<String>, private val callback: ImgGridCallback) :
    RecyclerView.Adapter<ImgsGridAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGridImgBinding) : RecyclerView.ViewHolder(binding.root)

    private fun showAddCell() = GlobalParams.currSuiNianMode != 1 && imgs.size < 9

    override fun getItemCount() = imgs.size + if (showAddCell()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemGridImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // 最后一格是添加按钮
        if (position >= imgs.size) {
            // Holders are reused for both kinds of cell. Clearing the Glide request stops a
            // pending image load from replacing the add icon later.
            Glide.with(binding.imgContainer).clear(binding.imgContainer)
            binding.imgContainer.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.imgContainer.setImageResource(R.drawable.icon_add_sui)
            binding.removeImgBtn.visibility = View.GONE
            binding.imgContainer.setOnClickListener { callback.onAddImg() }
            return
        }
        val imgId = imgs[position]
        // The scale type is set on both paths because a recycled holder keeps whatever the other
        // kind of cell set.
        binding.imgContainer.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(binding.imgContainer)
            .load(FileUtil.suiNianImgsDir?.path + "/" + imgId + ".jpeg")
            .into(binding.imgContainer)
        // 查看模式不可删除
        binding.removeImgBtn.visibility = if (GlobalParams.currSuiNianMode == 1) View.GONE else View.VISIBLE
        // bindingAdapterPosition is read when the button is clicked, so removal uses the row's
        // position at that moment, not the position it was bound at.
        binding.removeImgBtn.setOnClickListener { callback.removeImg(holder.bindingAdapterPosition) }
        // The click reports the image id, not its position.
        binding.imgContainer.setOnClickListener { callback.onClick(imgId) }
    }
}
