/*
 * Overrides init, which BaseActivity calls after setContentView, to create the ViewModel and then
 * run initView, initObserver and initData in that order. BaseActivity calls initListener after all
 * of them. A subclass that overrides init without calling super leaves viewModel unset.
 */
package com.lorlalia.dailyrecord.base

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<B : ViewBinding, VM : BaseViewModel> : BaseActivity<B>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun init() {
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initView()
        initObserver()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initObserver() {}

    fun fadeIn(view: View, duration: Long = 200) = ViewAnim.fadeIn(view, duration)

    fun fadeOut(view: View, duration: Long = 200) = ViewAnim.fadeOut(view, duration)

    fun slideIn(view: View, duration: Long = 200) = ViewAnim.slideIn(view, duration)

    fun slideOut(view: View, duration: Long = 200) = ViewAnim.slideOut(view, duration)
}
