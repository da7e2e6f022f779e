/*
 * Runs once at process start. It sets up SpUtil, records the first launch time and starts the ad
 * and analytics SDKs only after the user has agreed to the privacy policy. It then reschedules
 * medication reminders on a background coroutine.
 */
package com.lorlalia.dailyrecord

import android.app.Application
import com.lorlalia.dailyrecord.utils.AdUtil
import com.lorlalia.dailyrecord.utils.DeviceUtils
import com.lorlalia.dailyrecord.utils.MedicationReminderService
import com.lorlalia.dailyrecord.utils.MedicationReminderUtil
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//Android Application类
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        //初始化sp工具类
        SpUtil.init(applicationContext)
        //保存第一次启动时间
        SpUtil.saveFirstLaunchTime()

        if (SpUtil.getIsAgree(this)&&!Util.isCurrentDateBefore(GlobalParams.targetDate)) {//同意了隐私政策且当前日期不早于目标日期才初始化广告SDK
            AdUtil.initCSJSDK(applicationContext)//优先初始化AD广告
        }
        if (SpUtil.getIsAgree(this)) {//同意了隐私政策才初始化友盟（必须在隐私政策同意之后初始化）
            GlobalParams.PKG_CHANNEL = DeviceUtils.getDeviceBrand()//获取渠道名
            // 预初始化友盟SDK
            UMConfigure.preInit(this, GlobalParams.UMSDK_KEY, GlobalParams.PKG_CHANNEL)
        }

        // 启动服药提醒服务（如果有活跃的服药计划）
        startMedicationReminderServiceIfNeeded()
    }

    /**
     * 如果有活跃的服药计划，启动服药提醒前台服务
     */
    private fun startMedicationReminderServiceIfNeeded() {
        // The database read and alarm scheduling run on Dispatchers.IO, off the main thread; the
        // scope is not tied to any component, so the work goes on after onCreate returns.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val planList = AppDatabase.getDatabase(this@MyApplication).recordDao()
                    .getAllMedicinePlan()
                if (planList.isNotEmpty()) {
                    // 重新调度所有计划的提醒闹钟
                    var totalScheduled = 0
                    planList.forEach { plan ->
                        totalScheduled += MedicationReminderUtil.schedulePlanReminders(this@MyApplication, plan)
                    }
                    // The service starts only if at least one reminder was scheduled across all
                    // plans, as summed from each schedulePlanReminders result.
                    if (totalScheduled > 0) {
                        MedicationReminderService.start(this@MyApplication)
                    }
                }
            } catch (e: Exception) {
                // Errors are only printed, so a failed query or scheduling call leaves the app
                // running without starting the service.
                e.printStackTrace()
            }
        }
    }
}
