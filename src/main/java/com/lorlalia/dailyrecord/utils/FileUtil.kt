package com.lorlalia.dailyrecord.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    const val SUI_SUI_NIAN_IMG ="suiNianImgs"

    var suiNianImgsDir: File? = null

    var medicineImgDir: File? = null

    fun initFileDir(context: Context){
        // This returns null when external storage is unavailable. In that case the directory stays
        // null and saveSuiNianImgBmp writes nothing.
        suiNianImgsDir = context.getExternalFilesDir(SUI_SUI_NIAN_IMG)
        medicineImgDir = context.getExternalFilesDir("medicineImgDir")
        medicineImgDir?.apply {
            if (!exists()){
                mkdir()
            }
        }
    }

    suspend fun saveSuiNianImgBmp(bitmap: Bitmap, imgId: String){
        suiNianImgsDir?.apply {
            if (!exists()){
                mkdir()
            }
            //文件
            val file = File("${this}/$imgId.jpeg")
            // Saving with an existing imgId replaces the earlier image.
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
