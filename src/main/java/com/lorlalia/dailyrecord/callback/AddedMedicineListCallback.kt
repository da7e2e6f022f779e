/*
 * Receives add and reduce count taps for the item at a list position.
 */
package com.lorlalia.dailyrecord.callback

interface AddedMedicineListCallback {

    fun onAddCount(position: Int)

    fun onReduceCount(position: Int)
}
