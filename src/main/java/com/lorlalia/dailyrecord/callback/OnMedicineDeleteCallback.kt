/*
 * Reports a delete tap with the medicine id and its list index.
 */
package com.lorlalia.dailyrecord.callback

interface OnMedicineDeleteCallback {
    fun onDeleteClick(medicineId: String, index: Int)
}
