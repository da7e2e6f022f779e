/*
 * Holds the state of a form that adds or edits a medicine, and saves it. Before calling
 * saveMedicine, callers set isEdit, the two units and isDefaultImg, and when editing, newMedicine
 * as the existing record. saveMedicine rejects an exact name clash through nameExist. Otherwise it
 * copies the form values and current units onto newMedicine, inserts or updates it through the
 * DAO, puts it into GlobalParams.allMedicines and posts saveOver.
 */
package com.lorlalia.dailyrecord.viewModel

import androidx.lifecycle.MutableLiveData
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.Medicine
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import java.util.UUID

class NewMedicineVM : BaseViewModel() {
    var isEdit = false

    /**
     * 单位
     */
    var currBaseUnit: String = "片"
    var currPackageUnit: String = "盒"

    /**
     * A new record gets a random UUID as its id and an empty name until it is saved.
     */
    var newMedicine = Medicine(UUID.randomUUID().toString(), "")

    var isDefaultImg = true

    val saveOver = MutableLiveData<Boolean>()
    val nameExist = MutableLiveData<Boolean>()

    /**
     * 保存药品
     */
    fun saveMedicine(
        dao: DailyRecordDao,
        name: String,
        packageSize: Int,
        inventoryBase: Int,
        inventoryPackage: Int,
        expiryTime: String,
        buyChannel: String,
        tip: String
    ) {
        launch {
            // 模糊搜索会找到名字包含它的药品，只有同名的才算已存在
            val sameNameMedicines = dao.getMedicineByName(name).filter { it.name == name }
            if (isEdit) {
                // When editing, the name only clashes if another medicine already uses it
                if (sameNameMedicines.any { it.medicineId != newMedicine.medicineId }) {
                    nameExist.postValue(true)
                    return@launch
                }
            } else if (sameNameMedicines.isNotEmpty()) {
                nameExist.postValue(true)
                return@launch
            }
            newMedicine.name = name
            newMedicine.packageSize = packageSize
            newMedicine.inventoryBase = inventoryBase
            newMedicine.inventoryPackage = inventoryPackage
            newMedicine.baseUint = currBaseUnit
            newMedicine.packageUnit = currPackageUnit
            newMedicine.isDefaultImg = isDefaultImg
            newMedicine.expiryTime = expiryTime
            newMedicine.buyChannel = buyChannel
            newMedicine.tip = tip

            if (isEdit) {
                dao.updateMedicine(newMedicine)
                // The old cached entry is removed by id so that the add below leaves one entry for
                // this medicine, not two.
                GlobalParams.allMedicines.removeAll { it.medicineId == newMedicine.medicineId }
            } else {
                dao.insertMedicine(newMedicine)
            }

            GlobalParams.allMedicines.add(newMedicine)
            // saveOver is posted only when a save happens; the name-clash paths post nameExist and
            // return first.
            saveOver.postValue(true)
        }
    }
}
