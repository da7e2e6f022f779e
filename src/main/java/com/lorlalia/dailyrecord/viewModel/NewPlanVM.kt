/*
 * Backs the screen that creates or edits a plan. It loads every medicine from the dao into
 * GlobalParams.allMedicines, then rebuilds storeMedicineDatas from that shared list with stock
 * text and selected or used-up flags. It also deletes a medicine or saves the plan, and reports
 * each result to the view only through the LiveData fields, set with postValue. initStoreList
 * reads GlobalParams.allMedicines and addedMedicineDatas, so initData and deleteMedicine update
 * those first.
 */
package com.lorlalia.dailyrecord.viewModel

import androidx.lifecycle.MutableLiveData
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.MedicineAddedListItem
import com.lorlalia.dailyrecord.bean.MedicineListItem
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.utils.FileUtil
import java.io.File

class NewPlanVM : BaseViewModel(){
    //是否是编辑
    var isEdit: Boolean = false
    //这个仓库药品数据集合 是来自GlobalParams.allMedicines
    val storeMedicineDatas = ArrayList<MedicineListItem>()
    //这个新计划用的药品数据集合
    val addedMedicineDatas = ArrayList<MedicineAddedListItem>()
    // 初始化仓库药品列表完成
    val initStoreOk = MutableLiveData<Boolean>()
    //删除药品完成
    val deleteOver = MutableLiveData<Boolean>()
    //仓库药品是否是空
    val storeEmptyVisible = MutableLiveData<Boolean>()
    //已选择的药品列表是否是空
    val addedEmptyVisible = MutableLiveData<Boolean>()
    // 计划保存完成
    val saveOver = MutableLiveData<MedicinePlanBean>()
    /**
     * 保存计划
     */
    fun savePlan(dao: DailyRecordDao, plan: MedicinePlanBean){
        launch {
            // In edit mode the plan's check records are deleted before its row is updated; a new
            // plan is only inserted.
            if(!isEdit){//创建新的计划
                dao.insertMedicinePlan(plan)
            }else{//更新计划
                //先删除这个计划的用药记录
                dao.deleteCheckRecordsByPlanId(plan.planId)
                dao.updatePlan(plan)
            }
            // Flags that plans changed, for code that checks needUpdateMedicinePlan.
            GlobalParams.needUpdateMedicinePlan = true
            saveOver.postValue(plan)
        }
    }
    /**
     *  初始化数据
     */
    fun initData(dao: DailyRecordDao){
        launch {
            // 已添加的药品为空时才显示空视图
            addedEmptyVisible.postValue(addedMedicineDatas.isEmpty())
            GlobalParams.needUpdateMedicineList = false
            val list = dao.getAllMedicine()
            // Clear then addAll refills the shared list in place.
            GlobalParams.allMedicines.clear()
            GlobalParams.allMedicines.addAll(list)
            initStoreList()
        }
    }

    //初始化仓库药品列表
    fun initStoreList(){
        storeMedicineDatas.clear()
        for (medicine in GlobalParams.allMedicines) {
            // The stock reads 已用完 only when both counts are zero or below. For example, package 2
            // and base 0 shows "2" plus packageUnit, then "0" plus baseUint.
            val inventoryDesc = if (medicine.inventoryBase <= 0 && medicine.inventoryPackage <= 0) {
                "已用完"
            } else {
                "${medicine.inventoryPackage}${medicine.packageUnit}${medicine.inventoryBase}${medicine.baseUint}"
            }
            val useFinished = medicine.inventoryBase <= 0 && medicine.inventoryPackage <= 0
            // The item is marked selected if addedMedicineDatas already has its medicineId, so a
            // rebuild keeps earlier picks.
            storeMedicineDatas.add(MedicineListItem(medicine.medicineId, medicine.name, medicine.isDefaultImg, inventoryDesc, "", addedMedicineDatas.any { medicine.medicineId == it.medicineId }, useFinished, medicine.baseUint))
        }
        storeEmptyVisible.postValue(storeMedicineDatas.isEmpty())
        initStoreOk.postValue(true)
    }
    /**
     * 删除仓库中的药品
     */
    fun deleteMedicine(dao: DailyRecordDao, medicineId: String){
        launch {
            dao.deleteMedicineById(medicineId)
            // Only the first matching entry is removed, and the break ends the loop right after
            // removeAt.
            for (t in GlobalParams.allMedicines.withIndex()) {
                if(t.value.medicineId == medicineId){
                    GlobalParams.allMedicines.removeAt(t.index)
                    //删除图片
                    if(!t.value.isDefaultImg){
                        val medicineImgDir = FileUtil.medicineImgDir
                        if(medicineImgDir != null){
                            val file = File(medicineImgDir, "$medicineId.jpg")
                            if(file.exists()){
                                file.delete()
                            }
                        }
                    }
                    addedMedicineDatas.removeAll { it.medicineId == medicineId }
                    initStoreList()
                    // Posted only when a match is found. With an unknown id, the dao delete still
                    // runs but nothing is posted.
                    deleteOver.postValue(true)
                    break;
                }
            }
        }
    }
}
