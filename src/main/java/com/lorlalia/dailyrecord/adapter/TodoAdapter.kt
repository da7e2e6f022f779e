package com.lorlalia.dailyrecord.adapter

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.TodoBean
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.databinding.ItemTodoBinding

import java.util.ArrayList

import kotlin.math.abs

class TodoAdapter(
    var items: ArrayList<TodoBean>,
    var listener: OnItemClickCallback
) : RecyclerView.Adapter<TodoAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoAdapter.MyViewHolder {
        val binding = ItemTodoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listeners capture the position at bind time, so they report that index. A tap while the
     * row is swiped left closes the row instead of opening the item.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position])

        holder.binding.itemContent.setOnClickListener {
            if (holder.binding.itemContent.translationX < 0f) {
                holder.closeDelete()
            } else {
                listener.onItemClick(position)
            }
        }

        holder.binding.itemContent.setOnLongClickListener {
            listener.onItemLongClick("",position)
            true
        }

        // Tapping the revealed delete area closes the row and reports through onItemLongClick with
        // an empty string, the same call a long press makes.
        holder.binding.todoDeleteContainer.setOnClickListener {
            holder.closeDelete()
            listener.onItemLongClick("", position)
        }

        holder.binding.changeBtn.setOnClickListener {
            Log.e("lgh","changeBtn click")
            // Passes the inverse of the current finish state; the adapter leaves isFinish
            // unchanged.
            listener.onItemCheck(!items[position].isFinish, position)
        }
    }

    class MyViewHolder(val binding: ItemTodoBinding) : RecyclerView.ViewHolder(binding.root) {

        private val touchSlop = ViewConfiguration.get(binding.root.context).scaledTouchSlop
        /**
         * 56 dp converted to pixels, so density 3 gives 168 px; the row slides left at most this
         * far.
         */
        private val deleteWidthPx = binding.root.context.resources.displayMetrics.density * 56f
        private var startX = 0f
        private var startY = 0f
        private var startOffsetX = 0f
        private val handler = Handler(Looper.getMainLooper())
        private var longPressRunnable: Runnable? = null
        private var isDragging = false
        private var isLongPressTriggered = false

        init {
            // Returning true for every event keeps the whole gesture on this view and bypasses the
            // view's own click and long-click detection, so performClick and performLongClick are
            // called by hand below.
            binding.itemContent.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX
                        startY = event.rawY
                        startOffsetX = v.translationX
                        isDragging = false
                        isLongPressTriggered = false
                        // Clears any runnable left from an earlier gesture before a new long press
                        // is scheduled.
                        cancelLongPress()
                        val runnable = Runnable {
                            isLongPressTriggered = true
                            v.performLongClick()
                        }
                        handler.postDelayed(
                            runnable,
                            ViewConfiguration.getLongPressTimeout().toLong()
                        )
                        longPressRunnable = runnable
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - startX
                        val dy = event.rawY - startY
                        if (!isDragging) {
                            // A swipe starts only when horizontal travel exceeds the touch slop
                            // and outweighs vertical travel, so mostly vertical moves never move
                            // the row.
                            if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                                isDragging = true
                                cancelLongPress()
                                // Stops the RecyclerView from intercepting the rest of this
                                // gesture as a scroll.
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Small or vertical moves are consumed without moving the row, and
                                // the pending long press stays scheduled.
                                return@setOnTouchListener true
                            }
                        }
                        // The offset is relative to the row's position at ACTION_DOWN and is
                        // clamped to the range from -deleteWidthPx to 0. With a width of 168, a
                        // row starting at -168 and dragged 50 px right lands at -118.
                        var newOffset = startOffsetX + dx
                        if (newOffset > 0f) newOffset = 0f
                        if (newOffset < -deleteWidthPx) newOffset = -deleteWidthPx
                        v.translationX = newOffset
                    }

                    MotionEvent.ACTION_UP -> {
                        cancelLongPress()
                        // Once the long press has fired, release neither snaps the row nor clicks.
                        if (!isLongPressTriggered) {
                            if (isDragging) {
                                isDragging = false
                                // Snaps to the nearer end: with a width of 168, -100 is past -84
                                // and opens, while -60 closes.
                                if (v.translationX < -deleteWidthPx / 2) {
                                    openDelete()
                                } else {
                                    closeDelete()
                                }
                            } else {
                                v.performClick()
                            }
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        cancelLongPress()
                        isDragging = false
                        // A cancelled gesture always animates the row back to closed.
                        v.animate().translationX(0f).setDuration(150).start()
                    }
                }
                true
            }
        }

        /**
         * Resets translation so a recycled row never shows a half-open delete area. Strike-through
         * is added with or and removed with and-inv, so other paint flags on the text survive.
         */
        fun bind(todoBean: TodoBean) {
            binding.todoContent.text = todoBean.content
            binding.checkBox.isChecked = todoBean.isFinish
            binding.itemContent.translationX = 0f
            if (todoBean.isFinish) {
                // 使用背景图
                binding.itemContent.setBackgroundResource(R.drawable.todo_item_bg)
                binding.todoContent.paintFlags =
                    binding.todoContent.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.itemContent.setBackgroundResource(R.drawable.gray_bg_shape)
                binding.todoContent.paintFlags =
                    binding.todoContent.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            binding.repeatIcon.visibility = if (todoBean.isRepeat) View.VISIBLE else View.GONE //重复
        }

        fun openDelete() {
            // Both openDelete and closeDelete animate over 150 ms, so translationX reaches its
            // final value only after the animation ends.
            binding.itemContent.animate().translationX(-deleteWidthPx).setDuration(150).start()
        }

        fun closeDelete() {
            binding.itemContent.animate().translationX(0f).setDuration(150).start()
        }

        private fun cancelLongPress() {
            longPressRunnable?.let { handler.removeCallbacks(it) }
            longPressRunnable = null
        }

    }

}
