/*
 * Data holder for one added medicine; count starts at one.
 */
package com.lorlalia.dailyrecord.bean

data class MedicineAddedListItem(
    var medicineId: String = "",
    var name: String = "",
    var isDefaultImg: Boolean = true,
    var count: Int = 1,
    var baseUnit: String = "片"
)
