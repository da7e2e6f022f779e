/*
 * Static screen that only wires click handlers: back, an email action, two web pages opened in
 * WebViewActivity with their titles, a profile link, and the update log screen. initView and
 * initData are empty, and this code never reads the view model.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.databinding.ActivityMineBinding
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.viewModel.MineVM

class MineActivity : BaseVMActivity<ActivityMineBinding, MineVM>() {

    companion object {
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MineActivity::class.java))
        }
    }

    override fun setBinding(): ActivityMineBinding = ActivityMineBinding.inflate(layoutInflater)

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { finish() }
        binding.contactEmail.setOnClickListener { Util.sendEmail(this) }
        binding.privacyBtn.setOnClickListener {
            WebViewActivity.jump(this, GlobalParams.YI_SI_URL, "隐私政策")
        }
        binding.userProtocol.setOnClickListener {
            WebViewActivity.jump(this, GlobalParams.USER_PROTO_URL, "用户协议")
        }
        binding.xiaoHongShu.setOnClickListener { Util.openXiaoHongShuProfile(this) }
        // Unlike the other targets, the update log screen is started with a direct Intent rather
        // than a jump helper.
        binding.toUpdateBtn.setOnClickListener { startActivity(Intent(this, UpdateLogActivity::class.java)) }
    }

    override fun getViewModelClass(): Class<MineVM> = MineVM::class.java
}
