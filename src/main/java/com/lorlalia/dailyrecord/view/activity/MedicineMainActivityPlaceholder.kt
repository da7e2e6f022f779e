package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// 占位：MedicineMainActivity.kt（用药首页，另一个分支）进入构建之前，工具页的用药按钮靠它编译。
// 合并用药分支时删掉本文件。
class MedicineMainActivity : AppCompatActivity() {
    companion object {
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MedicineMainActivity::class.java))
        }
    }
}
