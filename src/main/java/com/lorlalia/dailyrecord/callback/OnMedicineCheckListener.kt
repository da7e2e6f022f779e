/*
 * Reports a medicine's check toggle with its plan, time, dose count and unit.
 */
package com.lorlalia.dailyrecord.callback

interface OnMedicineCheckListener {

    fun onMedicineCheck(planId : String, time: String, medicineId: String, medicineName: String, count: Int, baseUnit: String, isChecked:Boolean)
}
