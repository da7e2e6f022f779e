/*
 * A fixed five-page adapter. The item count is the size of the drawable array, and each position
 * shows the drawable at that index, so a page index is also the mood number.
 */
package com.lorlalia.dailyrecord.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.R

/**
 * 心情选择 ViewPager2 的五页，顺序与心情编号一致：开心、难过、还行、生气、哭泣。
 */
class ImageAdapter : RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {

    /**
     * Reordering this array changes which mood each page index stands for.
     */
    private val moodImgs = intArrayOf(
        R.drawable.icon_very_happy, R.drawable.icon_dejected,
        R.drawable.icon_normal, R.drawable.icon_angry, R.drawable.icon_cry
    )

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moodImg: ImageView = view.findViewById(R.id.mood_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mood_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.moodImg.setImageResource(moodImgs[position])
    }

    override fun getItemCount(): Int {
        return moodImgs.size
    }
}
