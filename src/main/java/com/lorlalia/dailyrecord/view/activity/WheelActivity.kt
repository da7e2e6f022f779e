/*
 * Runs a spinning wheel whose labels live in sectionDatas. The same list object is shared by the
 * wheel view, the section list adapter and SpUtil saves. init fills the list from SpUtil, or from
 * six default labels, and then binds both RecyclerViews. Adding, editing (onItemClick) and
 * deleting (onItemCheck) each change sectionDatas, save it through SpUtil, push it to the wheel
 * with setItems and refresh the adapter. Spin results come in through LuckyWheelView's listener
 * and are appended to historyDatas, which is kept only in memory. The add/edit form is an
 * in-layout panel shown and hidden by the fade and slide helpers.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlalia.dailyrecord.adapter.WheelItemAdapter
import com.lorlalia.dailyrecord.adapter.WheelResultHistoryAdapter
import com.lorlalia.dailyrecord.base.BaseActivity
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.databinding.ActivityWheelBinding
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.custom.LuckyWheelView

class WheelActivity : BaseActivity<ActivityWheelBinding>(), OnItemClickCallback {

    /**
     * This is the same list instance handed to WheelItemAdapter in init, so in-place edits reach
     * the adapter once it is notified.
     */
    val sectionDatas = ArrayList<String>()
    /**
     * Spin history lives only as long as this activity instance and is emptied by clearHistoryBtn.
     */
    val historyDatas = ArrayList<String>()
    private var currSection = ""
    /**
     * This is the position of the row last clicked for editing, and it stays -1 until onItemClick
     * runs; confirm in edit mode does nothing while it is negative.
     */
    private var currSectionIndex = -1

    private lateinit var adapter: WheelItemAdapter
    private lateinit var historyAdapter: WheelResultHistoryAdapter

    /**
     * showSectionDialog sets this flag; true makes confirm append a new label, false makes it
     * overwrite the entry at currSectionIndex.
     */
    private var isAdd = false

    override fun init() {
        sectionDatas.addAll(SpUtil.getWheelSectionList())
        // When nothing saved comes back, six fixed labels are used instead, and they are not saved
        // until the user changes the list.
        if (sectionDatas.isEmpty()) {
            sectionDatas.addAll(arrayOf("苹果", "香蕉", "橘子", "葡萄", "西瓜", "芒果"))
        }

        binding.wheelView.setItems(sectionDatas)

        binding.sectionList.layoutManager = LinearLayoutManager(this)
        adapter = WheelItemAdapter(sectionDatas, this)
        binding.sectionList.adapter = adapter

        historyAdapter = WheelResultHistoryAdapter(historyDatas)
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.historyList.adapter = historyAdapter
    }

    override fun setBinding() = ActivityWheelBinding.inflate(layoutInflater)

    override fun initListener() {
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.wheelView.setOnClickListener {
            binding.wheelView.spin()
        }

        binding.wheelView.setSpinResultListener(object : LuckyWheelView.OnSpinResultListener {
            override fun onResult(item: String) {
                // The text and adapter updates are posted to the main thread whatever thread the
                // wheel reports from.
                runOnUiThread {
                    binding.tvResult.text = "结果: $item"
                    historyDatas.add(item)
                    // Only the new last position is notified; for example, a third result is
                    // inserted at index 2.
                    historyAdapter.notifyItemInserted(historyDatas.size - 1)
                }
            }
        })

        binding.clearHistoryBtn.setOnClickListener {
            historyDatas.clear()
            historyAdapter.notifyDataSetChanged()
        }

        binding.addSectionBtn.setOnClickListener {
            showSectionDialog(true)
        }

        binding.shadowView.setOnClickListener {
            hideSectionDialog()
        }

        binding.dialogConfirm.setOnClickListener {
            val section = binding.sectionNameEdit.text.toString()
            // Empty input shows a toast and leaves the panel open, so the user can retry.
            if (section.isEmpty()) {
                showToast("选项不能为空")
                return@setOnClickListener
            }

            if (isAdd) {
                sectionDatas.add(section)
            } else {
                if (currSectionIndex < 0) return@setOnClickListener
                sectionDatas[currSectionIndex] = section
            }

            // Save, then feed the wheel, then refresh the list, the same order as onItemCheck, so
            // every holder of sectionDatas agrees.
            SpUtil.saveWheelSectionList(sectionDatas)
            binding.wheelView.setItems(sectionDatas)

            adapter.notifyDataSetChanged()

            hideSectionDialog()
        }
    }

    private fun showSectionDialog(isAdd: Boolean) {
        this.isAdd = isAdd
        if (isAdd) {
            binding.sectionDialogTitle.text = "添加转盘选项"
            binding.sectionNameEdit.setText("")
        } else {
            binding.sectionDialogTitle.text = "修改转盘选项"
            // Edit mode pre-fills the field with the label captured in onItemClick.
            binding.sectionNameEdit.setText(currSection)
        }
        fadeIn(binding.shadowView)
        slideIn(binding.sectionDialog)
    }

    private fun hideSectionDialog() {
        fadeOut(binding.shadowView)
        slideOut(binding.sectionDialog)
    }

    override fun onItemClick(index: Int) {
        currSectionIndex = index
        currSection = sectionDatas[index]
        showSectionDialog(false)
    }

    /**
     * This removes the row whatever isCheck is, then saves and refreshes the same way as confirm.
     */
    override fun onItemCheck(isCheck: Boolean, index: Int) {
        sectionDatas.removeAt(index)
        SpUtil.saveWheelSectionList(sectionDatas)
        this.binding.wheelView.setItems(sectionDatas)
        adapter.notifyDataSetChanged()
    }

    override fun onItemLongClick(recordId: String, index: Int) {
    }

    fun fadeIn(view: View, duration: Long = 200) {
        // Alpha is reset to 0 before showing, so the fade always starts from transparent even if a
        // fadeOut was midway.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(null)
    }

    /**
     * The view becomes GONE only when the animation ends, so it still catches touches during the
     * 200 ms fade.
     */
    fun fadeOut(view: View, duration: Long = 200) {
        view.animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction {
                view.visibility = View.GONE
            }
            .setListener(null)
    }

    fun slideOut(view: View, duration: Long = 200) {
        // This moves the view down by its own height before hiding it; for example, a 600 px panel
        // ends at translationY 600, and slideIn brings it back to 0.
        view.animate()
            .translationY(view.height.toFloat())
            .setDuration(duration)
            .withEndAction {
                view.visibility = View.GONE
            }
            .setListener(null)
    }

    fun slideIn(view: View, duration: Long = 200) {
        view.visibility = View.VISIBLE
        view.animate()
            .translationY(0f)
            .setDuration(duration)
            .setListener(null)
    }

    companion object {
        /**
         * Starts this activity from the given one with no extras.
         */
        fun jump(activity: Activity) {
            val intent = Intent(activity, WheelActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
