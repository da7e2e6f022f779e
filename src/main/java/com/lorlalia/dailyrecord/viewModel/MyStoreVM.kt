/*
 * Loads every medicine from the DAO into the shared GlobalParams.allMedicines cache and turns that
 * cache into medicineList, the display rows, on the main thread. initData refreshes the cache and
 * then builds the rows; deleteMedicine removes one medicine from the database and the cache, and
 * its image file if it is a custom image, then rebuilds the rows. initList reads only the cache,
 * so the cache must be filled first. Observers learn results through isEmpty, initOver and
 * deleteOver.
 */
package com.lorlalia.dailyrecord.viewModel

import androidx.lifecycle.MutableLiveData
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.MedicineListItem
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.utils.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyStoreVM : BaseViewModel() {

    val medicineList = ArrayList<MedicineListItem>()

    val initOver = MutableLiveData<Boolean>()

    val deleteOver = MutableLiveData<Boolean>()

    val isEmpty = MutableLiveData<Boolean>()

    fun initData(dao: DailyRecordDao) {
        launch {
            GlobalParams.needUpdateMedicineList = false
            val medicines = dao.getAllMedicine()
            GlobalParams.allMedicines.clear()
            GlobalParams.allMedicines.addAll(medicines)
            // medicineList 是 adapter 的数据，在主线程重建
            withContext(Dispatchers.Main) { initList() }
        }
    }

    fun initList() {
        medicineList.clear()
        for (medicine in GlobalParams.allMedicines) {
            // A medicine counts as used up only when both counts are zero or below; 0 packages
            // with 3 base units is still in stock.
            val isOut = (medicine.inventoryBase <= 0 && medicine.inventoryPackage <= 0)
            // The stock text is package count and unit followed by base count and unit, so 2 盒 and
            // 5 片 becomes "2盒5片".
            val inventory = if (isOut) {
                "已用完"
            } else {
                "${medicine.inventoryPackage}${medicine.packageUnit}${medicine.inventoryBase}${medicine.baseUint}"
            }
            // The fifth and sixth arguments are fixed as an empty string and false for every row.
            val listItem = MedicineListItem(
                medicine.medicineId,
                medicine.name,
                medicine.isDefaultImg,
                inventory,
                "",
                false,
                isOut,
                medicine.baseUint
            )
            medicineList.add(listItem)
        }
        // isEmpty is posted before initOver, so an empty state is already set when the finished
        // signal arrives.
        isEmpty.postValue(medicineList.isEmpty())
        initOver.postValue(true)
    }

    fun deleteMedicine(dao: DailyRecordDao, medicineId: String) {
        launch {
            dao.deleteMedicineById(medicineId)
            // The row is deleted from the database before this search; if no cached medicine has
            // the id, the rows are not rebuilt and deleteOver is never posted.
            for ((index, medicine) in GlobalParams.allMedicines.withIndex()) {
                if (medicine.medicineId == medicineId) {
                    GlobalParams.allMedicines.removeAt(index)
                    // Custom images are stored as <medicineId>.jpg in the medicine image dir
                    if (!medicine.isDefaultImg) {
                        val medicineImgDir = FileUtil.medicineImgDir
                        if (medicineImgDir != null) {
                            val file = File(medicineImgDir, "$medicineId.jpg")
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                    // The rows are rebuilt before deleteOver is posted, and return@launch ends the
                    // loop right after the removeAt.
                    withContext(Dispatchers.Main) { initList() }
                    deleteOver.postValue(true)
                    return@launch
                }
            }
        }
    }
}
