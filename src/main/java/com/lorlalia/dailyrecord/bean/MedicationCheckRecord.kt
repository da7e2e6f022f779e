/*
 * Holds a check-off for one plan, date, time and medicine, with helpers that build its key and
 * today's date string.
 */
package com.lorlalia.dailyrecord.bean

/**
 * 某个药物计划在某个具体发药时间点的核对记录
 */
data class MedicationCheckRecord(
    var checkId: String,
    var planId: String = "",
    var date: String = "",
    var time: String = "",
    var medicineId: String = "",
    var medicineName: String = "",
    var count: Int = 1,
    var baseUnit: String = "",
    var checkTime: Long = 0L
) {
    companion object {
        /**
         * Joins the four parts with underscores, so planId "p1", date "D", time "T" and medicineId
         * "m2" give "p1_D_T_m2".
         */
        fun buildCheckId(planId: String, date: String, time: String, medicineId: String): String {
            return "${planId}_${date}_${time}_${medicineId}"
        }

        fun todayString(): String {
            val c = java.util.Calendar.getInstance()
            // Zero-pads year, month and day using the default-zone calendar.
            return String.format(
                "%04d-%02d-%02d",
                c.get(java.util.Calendar.YEAR),
                c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH)
            )
        }
    }
}
