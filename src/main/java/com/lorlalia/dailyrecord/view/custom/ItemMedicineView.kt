/*
 * Inflates the medicine row layout into this FrameLayout and fills its name, subtitle and image
 * through setData. The binding is public, so callers can reach views such as the check box
 * directly.
 */
package com.lorlalia.dailyrecord.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorlalia.dailyrecord.databinding.ItemMedicineBinding
import com.lorlalia.dailyrecord.utils.FileUtil

/**
 * 计划里的一行药品：图片、名称、用量，以及打卡用的勾选框
 */
class ItemMedicineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mBinding: ItemMedicineBinding = ItemMedicineBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every call overwrites all three views, so a reused row keeps nothing from its earlier
     * medicine.
     */
    fun setData(medicineId: String, name: String, secondTitle: String, isDefaultImg: Boolean) {
        mBinding.medicineName.text = name
        mBinding.medicineSecondTitle.text = secondTitle
        FileUtil.loadMedicineImg(mBinding.medicineImgIcon, medicineId, isDefaultImg)
    }
}
