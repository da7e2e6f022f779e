/*
 * Data holder for a medicine plan: a date list, a time defaulting to 08:00, and several
 * per-medicine lists.
 */
package com.lorlalia.dailyrecord.bean

import java.util.ArrayList

data class MedicinePlanBean(
    var planId: String,
    val dateList: ArrayList<String> = arrayListOf(),
    var time: String = "08:00",
    var zoneImg: String = "morning",
    var medicineIdList: ArrayList<String> = arrayListOf(),
    var medicineNameList: ArrayList<String> = arrayListOf(),
    var medicineCountList: ArrayList<String> = arrayListOf(),
    var medicineIsDefaultImg: ArrayList<Boolean> = arrayListOf(),
    var medicineSecondTitle: ArrayList<String> = arrayListOf()
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it stays
     * null until assigned.
     */
    var id: Long? = null
}
