/*
 * Shows mood records in a RecyclerView. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder passes the MoodBean at that position to MyViewHolder.bind and wires click and
 * long-click to the shared OnItemClickCallback. bind fills in the time and text, then picks the
 * icon and tinted background from moodType. The adapter reads items directly each time, so
 * getItemCount and binding reflect whatever the list holds when RecyclerView asks.
 */
package com.lorlalia.dailyrecord.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.Constants
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.MoodBean
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.databinding.ItemMoodListBinding

class MoodListAdapter(var items: ArrayList<MoodBean>, var listener: OnItemClickCallback) :
    RecyclerView.Adapter<MoodListAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemMoodListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(moodBean: MoodBean) {
            binding.moodHappenTime.text = moodBean.moodTime
            // A moodContent equal to the exact literal "-lgh" is displayed as empty text; any
            // other value, including an empty string, is shown as it is.
            if (moodBean.moodContent == "-lgh") {
                binding.moodContent.text = ""
            } else {
                binding.moodContent.text = moodBean.moodContent
            }
            // Each bind fetches dialog_bg and tints its own mutated copy by mood type, so rows don't
            // share one colour. The casts below require it to be a GradientDrawable.
            val shape: Drawable? = ContextCompat.getDrawable(binding.root.context, R.drawable.dialog_bg)?.mutate()
            // Each of the five branches sets both the icon and the tinted background, so a
            // recycled row has both replaced whenever its moodType matches one of these constants.
            when (moodBean.moodType) {
                Constants.MOOD_HAPPY -> {
                    binding.itemMoodImg.setImageResource(R.drawable.icon_very_happy)
                    (shape as GradientDrawable).setColor(Color.parseColor("#99FF903B"))
                    binding.itemMoodParent.background = shape
                }

                Constants.MOOD_SAD -> {
                    binding.itemMoodImg.setImageResource(R.drawable.icon_dejected)
                    (shape as GradientDrawable).setColor(Color.parseColor("#9904ca83"))
                    binding.itemMoodParent.background = shape
                }

                Constants.MOOD_NORMAL -> {
                    binding.itemMoodImg.setImageResource(R.drawable.icon_normal)
                    (shape as GradientDrawable).setColor(Color.parseColor("#99fbbf36"))
                    binding.itemMoodParent.background = shape
                }

                Constants.MOOD_ANGRY -> {
                    binding.itemMoodImg.setImageResource(R.drawable.icon_angry)
                    (shape as GradientDrawable).setColor(Color.parseColor("#99EA5953"))
                    binding.itemMoodParent.background = shape
                }

                Constants.MOOD_CRY -> {
                    binding.itemMoodImg.setImageResource(R.drawable.icon_cry)
                    (shape as GradientDrawable).setColor(Color.parseColor("#99ababa9"))
                    binding.itemMoodParent.background = shape
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemMoodListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
        // The lambda captures position as it was at bind time, so the callback receives the index
        // this row was last bound at.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
        // The long click always passes an empty string as its first argument; returning true marks
        // the long press as consumed, so it is not also handled as a click.
        holder.itemView.setOnLongClickListener {
            listener.onItemLongClick("", position)
            true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
