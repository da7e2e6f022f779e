/*
 * Routes the user from launch to the main flow. If an agreement is already stored, it goes
 * straight to LauncherActivity; otherwise ProtocolDialog decides. Confirming saves the agreement
 * before leaving, so the dialog is not shown on the next start, while cancelling just closes the
 * activity.
 */
package com.lorlalia.dailyrecord.view.activity

import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.databinding.ActivitySplashBinding
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.custom.ProtocolDialog
import com.lorlalia.dailyrecord.viewModel.SplashVm

/**
 * 启动页：首次启动先同意隐私政策，之后直接进入首页
 */
class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashVm>() {

    override fun setBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun getViewModelClass() = SplashVm::class.java

    override fun initView() {
        if (SpUtil.getIsAgree(this)) {
            toMain()
            return
        }
        val dialog = ProtocolDialog(this, object : DialogCallback {
            override fun onConfirm() {
                SpUtil.saveIsAgree(this@SplashActivity)
                toMain()
            }

            //退出：不保存任何东西，直接关闭
            override fun onCancel() {
                finish()
            }
        })
        dialog.setConfirmDismiss(true)
        dialog.show()
    }

    private fun toMain() {
        LauncherActivity.jump(this)
        // Finishing removes the splash screen, so pressing Back on the next screen does not return
        // here.
        finish()
    }
}
