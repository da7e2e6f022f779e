/*
 * Data holder for one medicine row, carrying display text plus checked and used-up flags.
 */
package com.lorlalia.dailyrecord.bean

data class MedicineListItem(
    var medicineId: String = "",
    var name: String = "",
    var isDefaultImg: Boolean = true,
    var countText: String = "",
    var secondTitle: String = "",
    var isCheck: Boolean = false,
    var isUsedUp: Boolean = false,
    var baseUnit: String = ""
)
