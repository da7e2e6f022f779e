/*
 * Collects image URIs from a picker result and hands them to the fragment's processSelectedImages,
 * after posting a loading flag. Multi-select results are capped so that, together with the images
 * already in GlobalParams.currSuiNianImgs, nine are not exceeded.
 */
package com.lorlalia.dailyrecord.view.fragment

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult

import com.lorlalia.dailyrecord.GlobalParams

internal class ImagePickerResultHandler(
    private val fragment: SuiSuiFragment,
    private val result: ActivityResult
) {
    suspend fun handle() {
        fragment.viewModel.isLoading.postValue(true)

        val list = mutableListOf<Uri>()
        val data: Intent? = result.data
        val clipData = data?.clipData

        if (data != null && clipData != null) {
            val maxImages = 9
            val selectedCount = minOf(clipData.itemCount, maxImages)

            // Example: with 4 images already held and 7 picked, 11 > 9, so a toast shows and only
            // the first 5 picked are taken.
            if (clipData.itemCount + GlobalParams.currSuiNianImgs.size > maxImages) {
                fragment.showToast("最多添加9张图片")
                val availableSlots = if (GlobalParams.currSuiNianImgs.isNotEmpty())
                    maxImages - GlobalParams.currSuiNianImgs.size
                else
                    maxImages

                repeat(minOf(selectedCount, availableSlots)) { index ->
                    list.add(clipData.getItemAt(index).uri!!)
                }
            } else {
                repeat(selectedCount) { index ->
                    list.add(clipData.getItemAt(index).uri!!)
                }
            }
        } else if (data != null) {
            // A single-select result carries its one URI in data rather than clipData.
            data.data?.let { list.add(it) }
        }

        fragment.processSelectedImages(list)
    }
}
