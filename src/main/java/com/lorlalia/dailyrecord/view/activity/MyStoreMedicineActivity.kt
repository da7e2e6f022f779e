/*
 * Lists the medicines in the user's store for management. The adapter is built on
 * viewModel.medicineList itself, so the view model fills that list and then sets initOver. The
 * observer answers by redrawing and resetting the flag, and isEmpty toggles the empty view. The
 * data loads in initData and again on every resume. Tapping a row opens the medicine for editing,
 * and its delete button asks for confirmation before the view model deletes it by id.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.adapter.MedicineListItemAdapter
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.callback.OnMedicineDeleteCallback
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.ActivityMyMedicineStoreBinding
import com.lorlalia.dailyrecord.view.custom.CustomDialog
import com.lorlalia.dailyrecord.viewModel.MyStoreVM

class MyStoreMedicineActivity : BaseVMActivity<ActivityMyMedicineStoreBinding, MyStoreVM>(), OnItemClickCallback,
    OnMedicineDeleteCallback {

    private lateinit var adapter: MedicineListItemAdapter
    private lateinit var dao: DailyRecordDao

    companion object {
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MyStoreMedicineActivity::class.java))
        }
    }

    override fun setBinding(): ActivityMyMedicineStoreBinding {
        return ActivityMyMedicineStoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        dao = AppDatabase.getDatabase(this).recordDao()

        binding.medicineList.layoutManager = LinearLayoutManager(this)
        // The activity passes itself as both the item-click and delete callback, and the adapter
        // reads the view model's list directly rather than a copy made here.
        adapter = MedicineListItemAdapter(this, viewModel.medicineList, this, this)
        // 药品仓管理页不需要勾选功能，隐藏复选框
        adapter.setCheckUnVisible()
        binding.medicineList.adapter = adapter
    }

    override fun initData() {
        viewModel.initData(dao)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.initOver.observe(this) {
            if (it) {
                adapter.notifyDataSetChanged()
                // Resetting to false means a later re-delivery of the stored value to an observer
                // will not trigger another redraw.
                viewModel.initOver.value = false
            }
        }
        viewModel.isEmpty.observe(this) {
            binding.emptyView.visibility = if (it) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so medicines added or edited in NewMedicineActivity show on
        // return.
        viewModel.initData(dao)
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { finish() }

        binding.toNewMedicineBtn.setOnClickListener {
            NewMedicineActivity.jump(this)
        }
    }

    override fun getViewModelClass(): Class<MyStoreVM> {
        return MyStoreVM::class.java
    }

    override fun onItemCheck(isCheck: Boolean, index: Int) {
        // 药品仓管理页不需要勾选功能
    }

    override fun onItemClick(index: Int) {
        // getOrNull ignores a tap whose index no longer exists in the list.
        val medicine = viewModel.medicineList.getOrNull(index) ?: return
        NewMedicineActivity.jumpEdit(this, medicine.medicineId)
    }

    override fun onItemLongClick(recordId: String, index: Int) {
    }

    override fun onDeleteClick(medicineId: String, index: Int) {
        // The index is not used; deletion is keyed only by medicineId.
        showDeleteConfirmDialog(medicineId)
    }

    private fun showDeleteConfirmDialog(medicineId: String) {
        val dialog = CustomDialog(this, object : DialogCallback {
            override fun onConfirm() {
                // The adapter is not touched here; any refresh comes through the initOver and
                // isEmpty observers.
                viewModel.deleteMedicine(dao, medicineId)
            }

            override fun onCancel() {}
        })
        dialog.setDialogText("删除后不可恢复，确定要删除该药品吗？", "删除药品")
        dialog.setBtnText("删除", "取消")
        dialog.setConfirmDismiss(true)
        dialog.show()
    }
}
