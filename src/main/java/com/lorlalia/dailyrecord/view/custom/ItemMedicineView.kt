package com.lorlalia.dailyrecord.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.databinding.ItemMedicineBinding
import com.lorlalia.dailyrecord.utils.FileUtil
import java.io.File

/**
 * 计划里的一行药品：图片、名称、用量，以及打卡用的勾选框
 */
class ItemMedicineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mBinding: ItemMedicineBinding = ItemMedicineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(medicineId: String, name: String, secondTitle: String, isDefaultImg: Boolean) {
        mBinding.medicineName.text = name
        mBinding.medicineSecondTitle.text = secondTitle
        if (isDefaultImg) {
            mBinding.medicineImgIcon.setImageResource(R.drawable.icon_pill)
        } else {
            // 自定义图片存为 medicineImgDir/<medicineId>.jpg
            Glide.with(context)
                .load(File(FileUtil.medicineImgDir, "$medicineId.jpg"))
                .error(R.drawable.icon_pill)
                .into(mBinding.medicineImgIcon)
        }
    }
}
