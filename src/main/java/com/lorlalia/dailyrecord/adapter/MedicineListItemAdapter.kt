/*
 * Shows a list of medicines in a RecyclerView where each row can be swiped left to reveal a delete
 * button. The ViewHolder's touch listener follows horizontal drags on the row content, keeps its
 * translation between 0 and minus the delete width, and snaps it open or shut on release. A touch
 * with no drag is turned into performClick, which reaches the click listener set in
 * onBindViewHolder. That listener closes an open row first, and otherwise reports the live
 * position to the item callback. The delete button passes the medicine id and position to the
 * optional delete callback.
 */
package com.lorlalia.dailyrecord.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.MedicineListItem
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.callback.OnMedicineDeleteCallback
import com.lorlalia.dailyrecord.databinding.ItemPlanStoreMedicineListBinding
import com.lorlalia.dailyrecord.utils.FileUtil

class MedicineListItemAdapter(
    var activity: Activity,
    var items: ArrayList<MedicineListItem>,
    var listener: OnItemClickCallback,
    var deleteListener: OnMedicineDeleteCallback? = null
) : RecyclerView.Adapter<MedicineListItemAdapter.ViewHolder>() {

    /**
     * Read on every bind, so a change only reaches rows when they are rebound.
     */
    private var isVisible = true

    class ViewHolder(val binding: ItemPlanStoreMedicineListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Minimum movement in pixels before a gesture counts as a drag; smaller moves are still
         * treated as a possible tap.
         */
        private val touchSlop = android.view.ViewConfiguration.get(binding.root.context).scaledTouchSlop
        /**
         * Distance the content slides to uncover the delete area; at density 3.0 this is 168 px,
         * so a release beyond -84 px opens the row.
         */
        private val deleteWidthPx = binding.root.context.resources.displayMetrics.density * 56f // 56dp

        /**
         * Raw screen coordinates are used so dx and dy stay correct while the view they are
         * measured on is itself being translated.
         */
        private var startX = 0f
        private var startY = 0f
        /**
         * Translation at touch down, so a drag that starts on an already open row continues from
         * -deleteWidthPx instead of jumping back to 0.
         */
        private var startOffsetX = 0f
        private var isDragging = false

        init {
            // Returning true for every event keeps the whole gesture on this view, which is why a
            // tap has to be forwarded with performClick on ACTION_UP.
            binding.itemContent.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX
                        startY = event.rawY
                        startOffsetX = v.translationX
                        isDragging = false
                    }
                    android.view.MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - startX
                        val dy = event.rawY - startY
                        if (!isDragging) {
                            // A drag starts only when horizontal movement exceeds both the slop
                            // and the vertical movement; mostly vertical motion leaves the gesture
                            // undecided.
                            if (kotlin.math.abs(dx) > touchSlop && kotlin.math.abs(dx) > kotlin.math.abs(dy)) {
                                isDragging = true
                                // 通知父容器不要拦截触摸事件
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Undecided moves are consumed without moving the view; the parent
                                // may still take the gesture for a vertical scroll, which arrives
                                // here as ACTION_CANCEL.
                                return@setOnTouchListener true
                            }
                        }
                        // Clamped to [-deleteWidthPx, 0]: with a 168 px width, a start of 0 and a
                        // dx of -200 give -168, and any rightward drag from rest stays at 0.
                        var newX = startOffsetX + dx
                        if (newX > 0f) newX = 0f
                        if (newX < -deleteWidthPx) newX = -deleteWidthPx
                        v.translationX = newX
                    }
                    android.view.MotionEvent.ACTION_UP -> {
                        if (isDragging) {
                            isDragging = false
                            // Snaps at the halfway point: with a 168 px area, a release at -90
                            // opens the row and a release at -70 closes it.
                            if (v.translationX < -deleteWidthPx / 2) {
                                openDelete()
                            } else {
                                closeDelete()
                            }
                        } else {
                            // A press without a drag, including one that moved less than the slop,
                            // counts as a tap.
                            v.performClick()
                        }
                    }
                    android.view.MotionEvent.ACTION_CANCEL -> {
                        isDragging = false
                        // A cancelled gesture always snaps the row shut, even if it was open
                        // before.
                        v.animate().translationX(0f).setDuration(150).start()
                    }
                }
                true
            }
        }

        fun bind(bean: MedicineListItem) {
            binding.medicineName.text = bean.name
            binding.secondTitle.text = bean.countText
            binding.usedUpTip.visibility = if (bean.isUsedUp) View.VISIBLE else View.GONE
            // Holders are recycled, so without this reset a row left swiped open would show up
            // open for a different medicine.
            binding.itemContent.translationX = 0f
            FileUtil.loadMedicineImg(binding.medicineImg, bean.medicineId, bean.isDefaultImg)
            // Checked rows are raised to 8dp and unchecked rows sit at 0; elevation is only
            // changed on API 28 and above.
            if (bean.isCheck) {
                binding.checkImg.setImageResource(R.drawable.icon_check_true)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    binding.root.elevation = com.lorlalia.dailyrecord.utils.Util.dp2px(binding.root.context, 8f).toFloat()
                }
            } else {
                binding.checkImg.setImageResource(R.drawable.icon_check_false)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    binding.root.elevation = com.lorlalia.dailyrecord.utils.Util.dp2px(binding.root.context, 0f).toFloat()
                }
            }
        }

        fun openDelete() {
            binding.itemContent.animate().translationX(-deleteWidthPx).setDuration(150).start()
        }

        fun closeDelete() {
            binding.itemContent.animate().translationX(0f).setDuration(150).start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlanStoreMedicineListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        // Set after bind on every bind, so recycled holders pick up the current isVisible.
        holder.binding.checkImg.visibility = if (isVisible) View.VISIBLE else View.GONE

        holder.binding.itemContent.setOnClickListener {
            // A tap on an open row only closes it, so the first tap after a swipe never reaches
            // the item callback.
            if (holder.binding.itemContent.translationX < 0) {
                holder.closeDelete()
            } else if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                // The live position, as in the delete handler below: the row may have moved since bind.
                listener.onItemClick(holder.adapterPosition)
            }
        }

        holder.binding.deleteContainer.setOnClickListener {
            val pos = holder.adapterPosition
            // Skips stale positions and positions past the end of the list; the medicine is read
            // before the row closes, so the id matches the tapped row.
            if (pos != RecyclerView.NO_POSITION && pos < items.size) {
                val med = items[pos]
                holder.closeDelete()
                deleteListener?.onDeleteClick(med.medicineId, pos)
            }
        }
    }

    fun setCheckUnVisible() {
        isVisible = false
    }
}
