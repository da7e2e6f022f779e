/*
 * Opens a web page inside the app under a title bar. Callers go through jump, which packs the URL
 * and the title into the intent extras that init reads back.
 */
package com.lorlalia.dailyrecord.view.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.lorlalia.dailyrecord.base.BaseActivity
import com.lorlalia.dailyrecord.databinding.ActivityMyWebviewBinding

/**
 * 应用内网页：隐私政策、用户协议
 */
class WebViewActivity : BaseActivity<ActivityMyWebviewBinding>() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun jump(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun setBinding() = ActivityMyWebviewBinding.inflate(layoutInflater)

    override fun init() {
        binding.webViewTitle.text = intent.getStringExtra(KEY_TITLE)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webview.webViewClient = WebViewClient()
        // With no URL extra, init returns here and only the title is shown.
        binding.webview.loadUrl(intent.getStringExtra(KEY_URL) ?: return)
    }

    override fun initListener() {
        binding.backBtn.setOnClickListener { finish() }
    }
}
