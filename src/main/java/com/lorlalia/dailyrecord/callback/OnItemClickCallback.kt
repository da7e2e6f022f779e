/*
 * Reports item taps, long presses with the record id, and check toggles by index.
 */
package com.lorlalia.dailyrecord.callback

interface OnItemClickCallback {

    fun onItemClick(index: Int)

    fun onItemLongClick(recordId: String, index: Int)

    fun onItemCheck(isCheck: Boolean, index: Int)
}
