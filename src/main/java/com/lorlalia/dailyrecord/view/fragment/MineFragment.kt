/*
 * Fragment that gives its base class a layout resource and a view-model class, and wires five
 * buttons to other screens or actions. These are the update log activity, Util.sendEmail, the
 * privacy and user agreement pages in WebViewActivity, and Util.openXiaoHongShuProfile.
 */
package com.lorlalia.dailyrecord.view.fragment

import android.content.Intent

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.base.BaseFragment
import com.lorlalia.dailyrecord.databinding.FragmentMineBinding
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.activity.UpdateLogActivity
import com.lorlalia.dailyrecord.view.activity.WebViewActivity
import com.lorlalia.dailyrecord.viewModel.MineVM

class MineFragment : BaseFragment<FragmentMineBinding, MineVM>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelClass(): Class<MineVM> {
        return MineVM::class.java
    }

    /**
     * No view setup is needed here; all behavior comes from the listeners.
     */
    override fun initView() {
    }

    override fun initListener() {
        binding.toUpdateBtn.setOnClickListener {
            // Each handler uses requireActivity, which throws if the fragment is not attached;
            // clicks only arrive while it is shown.
            requireActivity().startActivity(Intent(requireActivity(), UpdateLogActivity::class.java))
        }
        binding.contactEmail.setOnClickListener {
            Util.sendEmail(requireActivity())
        }
        binding.privacyBtn.setOnClickListener {
            // Uses the same URL constants and page titles as ProtocolDialog, so both entry points
            // open the same pages.
            WebViewActivity.jump(requireActivity(), GlobalParams.YI_SI_URL, "隐私政策")
        }
        binding.userProtocol.setOnClickListener {
            WebViewActivity.jump(requireActivity(), GlobalParams.USER_PROTO_URL, "用户协议")
        }
        binding.xiaoHongShu.setOnClickListener {
            Util.openXiaoHongShuProfile(requireActivity())
        }
    }

}
