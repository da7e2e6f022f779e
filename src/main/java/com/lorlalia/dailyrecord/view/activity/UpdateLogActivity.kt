/*
 * A read-only screen: init copies the update log string into textView19, initListener makes the
 * back button finish the activity, and no other state is kept.
 */
package com.lorlalia.dailyrecord.view.activity

import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.base.BaseActivity
import com.lorlalia.dailyrecord.databinding.ActivityUpdateLogBinding

/**
 * 更新日志：只显示 R.string.update_log，左上角返回。
 */
class UpdateLogActivity : BaseActivity<ActivityUpdateLogBinding>() {

    override fun setBinding() = ActivityUpdateLogBinding.inflate(layoutInflater)

    override fun init() {
        binding.textView19.text = getString(R.string.update_log)
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }
}
