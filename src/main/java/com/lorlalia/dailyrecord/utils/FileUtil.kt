/*
 * Keeps the app-specific external directories for two kinds of images and reads and writes image
 * files in them. initFileDir must run before any load or save, because both directory fields stay
 * null until then. Medicine images are read by Glide from "<id>.jpg", while saved images are
 * written as "<id>.jpeg" JPEGs at quality 90 in the other directory.
 */
package com.lorlalia.dailyrecord.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorlalia.dailyrecord.R
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    const val SUI_SUI_NIAN_IMG ="suiNianImgs"

    /**
     * This stays null if getExternalFilesDir returns null, for example when external storage is
     * unavailable; saveSuiNianImgBmp then writes nothing.
     */
    var suiNianImgsDir: File? = null

    var medicineImgDir: File? = null

    fun initFileDir(context: Context){
        suiNianImgsDir = context.getExternalFilesDir(SUI_SUI_NIAN_IMG)
        medicineImgDir = context.getExternalFilesDir("medicineImgDir")
        medicineImgDir?.apply {
            if (!exists()){
                mkdir()
            }
        }
    }

    /** 药品图片：默认图或 medicineImgDir/<medicineId>.jpg，读不到时显示默认图 */
    fun loadMedicineImg(view: ImageView, medicineId: String, isDefaultImg: Boolean) {
        if (isDefaultImg) {
            view.setImageResource(R.drawable.icon_pill)
        } else {
            // Glide loads the file off the main thread and shows the pill icon if the file is
            // missing or cannot be decoded.
            Glide.with(view)
                .load(File(medicineImgDir, "$medicineId.jpg"))
                .error(R.drawable.icon_pill)
                .into(view)
        }
    }

    /**
     * Although it is a suspend function, it does blocking file I/O on whatever dispatcher the
     * caller is using and does not switch context itself.
     */
    suspend fun saveSuiNianImgBmp(bitmap: Bitmap, imgId: String){
        suiNianImgsDir?.apply {
            if (!exists()){
                mkdir()
            }
            //文件
            val file = File("${this}/$imgId.jpeg")
            // Deleting first means a second save with the same imgId replaces the earlier image.
            if (file.exists()){
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG,90, out)
            }
        }
    }
}
