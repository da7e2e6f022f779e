/*
 * Handles adding an image, removing one by position, and tapping one by id.
 */
package com.lorlalia.dailyrecord.callback

interface ImgGridCallback {

    fun onAddImg()

    fun removeImg(position: Int)

    fun onClick(imgId: String)
}
