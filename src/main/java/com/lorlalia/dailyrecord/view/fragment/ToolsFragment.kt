/*
 * Builds the tools tab. It has four tool buttons that shrink while pressed, and two of them open
 * other activities. It also has a feedback panel that starts hidden and is shown or hidden
 * together with a shadow overlay. Each tool button gets a touch listener for the scale animation
 * and a separate click listener for its action. The three feedback choices hand off to Util and
 * then close the panel by clicking the shadow, so opening and closing always go through the same
 * pair of animation calls.
 */
package com.lorlalia.dailyrecord.view.fragment

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.base.BaseFragment
import com.lorlalia.dailyrecord.databinding.FragmentToolsBinding
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.activity.MedicineMainActivity
import com.lorlalia.dailyrecord.view.activity.WheelActivity
import com.lorlalia.dailyrecord.viewModel.ToolsVM

class ToolsFragment : BaseFragment<FragmentToolsBinding, ToolsVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_tools
    }

    override fun initView() {
        // Deferred with post because the view's height is only known after layout; read earlier it
        // would be 0, and the panel would get no offset.
        binding.connectTypeView.post {
            // Offsets the panel by its own full height so it sits just below its laid-out place
            // while hidden. For example, a 300 px tall panel gets a translationY of 300.
            binding.connectTypeView.translationY = binding.connectTypeView.height.toFloat()
            binding.connectTypeView.visibility = View.GONE
        }
    }

    override fun initListener() {
        // 工具
        binding.toolTimeBtn.setOnClickListener {
        }
        // Shrinks the button to 90% over 100 ms on press and restores it on release or cancel.
        // CANCEL is included so that a gesture taken off the button does not leave it shrunk.
        binding.toolTimeBtn.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 0.9f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 0.9f).setDuration(100).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 1f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 1f).setDuration(100).start()
                }
            }
            // Returning false leaves the event unconsumed, so the view's own handling and its
            // click listener still run after the animation starts.
            false
        }
        binding.toolDateBtn.setOnClickListener {
        }
        binding.toolDateBtn.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 0.9f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 0.9f).setDuration(100).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 1f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 1f).setDuration(100).start()
                }
            }
            false
        }
        binding.toolMedicineBtn.setOnClickListener {
            MedicineMainActivity.jump(requireActivity())
        }
        // Same press and release scaling as the time button; the click listener above opens the
        // medicine screen.
        binding.toolMedicineBtn.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 0.9f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 0.9f).setDuration(100).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 1f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 1f).setDuration(100).start()
                }
            }
            false
        }
        binding.toolTurntableBtn.setOnClickListener {
            WheelActivity.jump(requireActivity())
        }
        // Same press and release scaling as the other tool buttons, paired with the click listener
        // that opens the wheel screen.
        binding.toolTurntableBtn.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 0.9f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 0.9f).setDuration(100).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    ObjectAnimator.ofFloat(view, "scaleX", 1f).setDuration(100).start()
                    ObjectAnimator.ofFloat(view, "scaleY", 1f).setDuration(100).start()
                }
            }
            false
        }
        // 选择反馈列表的入口
        binding.feedBackBtn.setOnClickListener {
            // Panel and shadow are shown together; the shadow's click listener below reverses
            // both.
            slideIn(binding.connectTypeView)
            fadeIn(binding.shadowView)
        }
        // 影子的点击，以及点击后动画消失
        binding.shadowView.setOnClickListener {
            // Closing runs both animations at once, matching the pair started by the feedback
            // button.
            slideOut(binding.connectTypeView)
            fadeOut(binding.shadowView)
        }
        // 邮箱反馈
        binding.emailFunBtn.setOnClickListener {
            Util.sendEmail(requireActivity())
            // Closes the panel through the shadow's own click listener, so this dismissal takes
            // the same slideOut and fadeOut path as tapping the shadow.
            binding.shadowView.performClick()
        }
        // Qq群聊
        binding.qqGroupBtn.setOnClickListener {
            Util.openQqChat(requireActivity())
            // Same close step as the email option, run after handing off to Util.
            binding.shadowView.performClick()
        }
        // 小红书
        binding.redBookBtn.setOnClickListener {
            Util.openXiaoHongShuProfile(requireActivity())
            // Same close step as the other feedback options.
            binding.shadowView.performClick()
        }
    }

    override fun getViewModelClass(): Class<ToolsVM> {
        return ToolsVM::class.java
    }
}
