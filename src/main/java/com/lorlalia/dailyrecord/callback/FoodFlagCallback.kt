/*
 * Reports taps and long presses on food flag items by index.
 */
package com.lorlalia.dailyrecord.callback

interface FoodFlagCallback {

    fun onItemClick(index: Int)

    fun onItemLongClick(index: Int)
}
