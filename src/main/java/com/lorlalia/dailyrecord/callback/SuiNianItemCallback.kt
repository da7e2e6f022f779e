/*
 * Reports taps and long presses by position, and image taps by id.
 */
package com.lorlalia.dailyrecord.callback

interface SuiNianItemCallback {
    fun onClick(position: Int)

    fun onLongClick(position: Int)

    fun onImgClick(imgId:String)
}
