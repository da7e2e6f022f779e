/*
 * Records one drink's date, time, timestamp and integer amount.
 */
package com.lorlalia.dailyrecord.bean

data class DrinkRecord(
    var date: String,
    var time: String,
    var timestamp: Long,
    var amount: Int
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var id: Long? = null
}
