/*
 * onCreate fixes the order for every subclass: create the binding from setBinding, show its root,
 * then call init, then initListener, so the views exist before either hook runs. showToast posts
 * to the UI thread, so it can be called from any thread.
 */
package com.lorlalia.dailyrecord.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBinding()
        setContentView(binding.root)
        init()
        initListener()
    }

    abstract fun setBinding(): B

    open fun init() {}

    open fun initListener() {}

    fun showToast(msg: String) {
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }
}
