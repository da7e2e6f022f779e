/*
 * onCreateView inflates the data-binding layout from getLayoutResId and obtains the ViewModel.
 * onViewCreated then runs initView, initObserve and initListener in that order, so binding and
 * viewModel are ready in every hook. The animation helpers forward to ViewAnim with a default of
 * 200 ms.
 */
package com.lorlalia.dailyrecord.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutResId(): Int

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // The ViewModel is scoped to this fragment. It survives the fragment's configuration
        // changes but is not shared with the activity or with sibling fragments.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        initListener()
    }

    open fun initView() {}

    open fun initObserve() {}

    open fun initListener() {}

    //返回键由 Activity 转发，先关闭当前打开的弹层；关闭了弹层时返回 true
    open fun onBackPress(): Boolean = false

    fun showToast(msg: String) {
        // When the fragment is detached, activity is null and no toast is shown.
        activity?.runOnUiThread { Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show() }
    }

    fun fadeIn(view: View, duration: Long = 200) = ViewAnim.fadeIn(view, duration)

    fun fadeOut(view: View, duration: Long = 200) = ViewAnim.fadeOut(view, duration)

    fun slideIn(view: View, duration: Long = 200) = ViewAnim.slideIn(view, duration)

    fun slideOut(view: View, duration: Long = 200) = ViewAnim.slideOut(view, duration)

    //底部弹层（碎碎念编辑框）的上滑与下滑
    fun slideInBL(view: View, duration: Long = 200) = ViewAnim.slideIn(view, duration)

    fun slideOutBL(view: View, duration: Long = 200) = ViewAnim.slideOut(view, duration)
}
