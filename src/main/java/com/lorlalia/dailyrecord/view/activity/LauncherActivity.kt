/*
 * Hosts four fragments in a ViewPager2 and keeps the pager and a radio group in step in both
 * directions, so each tab change goes through the radio buttons. initView builds the fragment list
 * before the adapter reads it, records a grid image width in GlobalParams, prepares file folders
 * and then requests a banner ad. The banner flows from requestBannerAd, which loads one express ad
 * into mBannerAd, to showBannerAd, which wires listeners and renders it. The banner container is
 * shown only after a render succeeds, and the held ad is destroyed with the activity.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.base.BaseFragment
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.databinding.ActivityLauncherBinding
import com.lorlalia.dailyrecord.utils.FileUtil
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.fragment.ChartFragment
import com.lorlalia.dailyrecord.view.fragment.RecordFragment
import com.lorlalia.dailyrecord.view.fragment.SuiSuiFragment
import com.lorlalia.dailyrecord.view.fragment.ToolsFragment
import com.lorlalia.dailyrecord.viewModel.LauncherVM

class LauncherActivity : BaseVMActivity<ActivityLauncherBinding, LauncherVM>() {

    companion object {
        const val TAG = "LauncherActivity"

        /**
         * Starts this activity from the given one with a plain explicit intent and no extras.
         */
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, LauncherActivity::class.java))
        }
    }

    /**
     * List order sets the page index: 0 record, 1 chart, 2 sui-sui, 3 tools. The adapter and
     * onBackPressed both index into it.
     */
    private val fragments = ArrayList<BaseFragment<*, *>>()

    /**
     * Holds the single loaded banner. It is destroyed before being replaced and again in
     * onDestroy.
     */
    private var mBannerAd: TTNativeExpressAd? = null

    override fun setBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<LauncherVM> {
        return LauncherVM::class.java
    }

    override fun initView() {
        // The tools fragment is created second but added last, so it sits at page 3.
        val recordFragment = RecordFragment()
        val toolsFragment = ToolsFragment()
        val chartFragment = ChartFragment()
        val suiSuiFragment = SuiSuiFragment()
        fragments.add(recordFragment)
        fragments.add(chartFragment)
        fragments.add(suiSuiFragment)
        fragments.add(toolsFragment)
        // Must run after the list is filled, because the adapter's item count and createFragment
        // read fragments directly.
        initViewPage()
        calculateGridImgViewWidth()
        FileUtil.initFileDir(this)
        requestBannerAd()
    }

    override fun onBackPressed() {
        // The current fragment closes its top layer first; with none open, back leaves as usual.
        if (fragments[binding.viewpage.currentItem].onBackPress()) return
        super.onBackPressed()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Each radio listener moves the pager only when it is not already on the target page. That
        // guard stops the loop with onPageSelected, whose radioGroup.check call fires this
        // listener again.
        binding.radioRecord.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && binding.viewpage.currentItem != 0) {
                binding.viewpage.currentItem = 0
            }
        }

        binding.radioTool.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && binding.viewpage.currentItem != 3) {
                binding.viewpage.currentItem = 3
            }
        }

        binding.radioChart.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && binding.viewpage.currentItem != 1) {
                binding.viewpage.currentItem = 1
            }
        }

        binding.radioSuiSui.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && binding.viewpage.currentItem != 2) {
                binding.viewpage.currentItem = 2
            }
        }

        // Syncs the radio group when the pager moves. The isChecked test skips check() when the
        // right button is already selected.
        binding.viewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> if (!binding.radioRecord.isChecked) binding.radioGroup.check(R.id.radio_record)
                    1 -> if (!binding.radioChart.isChecked) binding.radioGroup.check(R.id.radio_chart)
                    2 -> if (!binding.radioSuiSui.isChecked) binding.radioGroup.check(R.id.radio_sui_sui)
                    3 -> if (!binding.radioTool.isChecked) binding.radioGroup.check(R.id.radio_tool)
                }
            }
        })
    }

    private fun initViewPage() {
        // Swiping is off, so pages change only through the radio buttons.
        binding.viewpage.isUserInputEnabled = false
        binding.viewpage.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instance kept in the list rather than a new one, so each position
                // always maps to the same fragment object.
                return fragments[position]
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mBannerAd?.destroy()
    }

    fun calculateGridImgViewWidth() {
        // Splits the screen width, less 40dp, into three columns with a floor of 80dp. For
        // example, a 1080px screen at density 3 gives (1080 - 120) / 3 = 320, which beats 240 and
        // is kept. A 720px screen gives 200, so 240 is used.
        val imgWidth = (Util.getScreenWidthInPx(this) - Util.dp2px(this, 40f)) / 3
        GlobalParams.gridImgWidth = Math.max(imgWidth, Util.dp2px(this, 80f))
        Log.e("applog", "GlobalParams.gridImgWidth: " + GlobalParams.gridImgWidth)
    }

    fun requestBannerAd() {
        // Any failed gate hides the container: the first-launch window, an uninitialised ad SDK, a
        // load error or an empty result.
        if (!SpUtil.isTenMinutesAfterFirstLaunch()) {
            // 首次启动十分钟内不展示横幅广告
            binding.bannerAdContainer.visibility = View.GONE
            return
        }

        if (GlobalParams.initADSdk) {
            val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this@LauncherActivity)
            val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID") //广告位id
                .setAdCount(1) //请求1条广告
                .setExpressViewAcceptedSize(Util.getScreenWidthDp(this@LauncherActivity).toFloat(), 45F)
                .setImageAcceptedSize(Util.getScreenWidthInPx(this@LauncherActivity), Util.dp2px(this@LauncherActivity, 45F))
                .build()
            adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    binding.bannerAdContainer.visibility = View.GONE
                }

                // 广告加载完成时回调
                override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                    if (list.size > 0) {
                        Log.e("applog", "banner load success")
                        // Destroys a banner from an earlier load before dropping the reference, so
                        // only one ad is held at a time.
                        mBannerAd?.destroy()
                        mBannerAd = list[0]
                        // Ten seconds, in milliseconds, between carousel slides.
                        mBannerAd?.setSlideIntervalTime(10 * 1000)
                        showBannerAd()
                    } else {
                        Log.e("applog", "banner load success, but list is null")
                        binding.bannerAdContainer.visibility = View.GONE
                    }
                }
            })
        } else {
            binding.bannerAdContainer.visibility = View.GONE
        }
    }

    private fun showBannerAd() {
        if (mBannerAd != null) {
            //设置展示监听回调
            mBannerAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    Log.e("applog", "banner clicked")
                }

                override fun onAdShow(view: View, type: Int) {
                    Log.e("applog", "expressAdView not null:" + view.height)
                    // Logs the eCPM and source SDK name only when the mediation manager reports a
                    // shown eCPM.
                    val mediationManager: MediationNativeManager? = mBannerAd?.mediationManager
                    if (mediationManager != null && mediationManager.showEcpm != null) {
                        val ecpm = mediationManager.showEcpm.ecpm
                        val sdkName = mediationManager.showEcpm.sdkName
                        Log.e("applog", "ecpm: $ecpm, sdkName: $sdkName")
                    }
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    Log.e("applog", "banner renderFail, errCode$code, errMsg: $msg")
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Log.e("applog", "banner render success")
                    // The container becomes visible only here. removeAllViews keeps a repeated
                    // render from stacking a second ad view.
                    binding.bannerAdContainer.visibility = View.VISIBLE
                    //将广告view添加到自己的布局中
                    binding.bannerAdContainer.removeAllViews()
                    binding.bannerAdContainer.addView(view)
                }
            })
            //展示dislike按钮，并设置事件回调
            mBannerAd!!.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                    Log.e("applog", "banner onShow")
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    // When the user dismisses the ad through dislike, the view is removed and the
                    // container hidden. mBannerAd is kept until onDestroy.
                    binding.bannerAdContainer.removeAllViews()
                    binding.bannerAdContainer.visibility = View.GONE
                }

                override fun onCancel() {
                    Log.e("applog", "banner onCancel")
                }
            })
            //调用render方法后，会回调广告样式渲染结果
            mBannerAd?.render()
        } else {
            // Reached if no ad is held. The container stays hidden.
            binding.bannerAdContainer.visibility = View.GONE
        }
    }
}
