/*
 * Initializes the ad SDK with the app context, then starts it and stores in GlobalParams.initADSdk
 * whether startup succeeded.
 */
package com.lorlalia.dailyrecord.utils

import android.content.Context
import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lorlalia.dailyrecord.GlobalParams

object AdUtil {
    //初始化穿山甲sdk
    fun initCSJSDK(appContext: Context) {
        TTAdSdk.init(
            appContext, TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useMediation(false)
                .build()
        )

        // start reports asynchronously, and initADSdk is set only when one of these callbacks
        // fires.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                GlobalParams.initADSdk = true
            }

            override fun fail(code: Int, msg: String?) {
                GlobalParams.initADSdk = false
                Log.e("AdUtil", "失败 $code, $msg")
            }
        })
    }
}
