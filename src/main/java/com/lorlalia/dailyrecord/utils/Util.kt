/*
 * Provides helpers for formatting and comparing dates, converting between px and dp by screen
 * density, reading screen metrics, and opening outside apps through intents. Most helpers are
 * stateless, but three share fields in GlobalParams. getYesterday writes yesterday's parts there.
 * getRecentWeekRecord fills weekDates with the last seven days, today first, and filters allRecord
 * into recentWeekRecordList. getFoodWeekHeatMapList reads both of those lists, so it needs
 * getRecentWeekRecord to have run first.
 */
package com.lorlalia.dailyrecord.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.lorlalia.dailyrecord.GlobalParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 工具类
 */
object Util {

    /**
     * 获取当前时间
     */
    fun getCurrTime(): String {
        val df = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Uses the default time zone and pads to two digits, so five past nine in the morning
        // comes out as 09:05.
        return df.format(Date())
    }

    /**
     * 获取当前完整时间
     */
    fun getCurrDate(): String {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return df.format(Date())
    }

    fun dateStringOf(year: Int, month: Int, day: Int): String {
        // Zero-pads each part, so year 5, month 3, day 7 gives "0005-03-07".
        return "%04d-%02d-%02d".format(year, month, day)
    }

    /**
     * 获取Manifest文件内meta-data数据
     */
    fun getMetaData(ctx: Context, key: String): String {
        return try {
            val packageManager: PackageManager = ctx.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            // A missing metaData bundle, an absent key (null cast to String) or a non-String value
            // each throws here, and the catch turns it into an empty string.
            metaData.get(key) as String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isWithinLastDays(dateStr: String, days: Int = 7): Boolean {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val targetDate = sdf.parse(dateStr) ?: return false

            val now = Date()

            // Converting to Long before multiplying keeps large day counts from overflowing Int;
            // the default of 7 days is 604,800,000 ms.
            val daysAgo = Date(now.time - days.toLong() * 24 * 60 * 60 * 1000)

            // The window includes both ends, so a timestamp later than now returns false.
            targetDate.time in daysAgo.time..now.time
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 判断指定日期是否是今天
     *
     * @param dateStr 日期字符串，格式为 yyyy-MM-dd HH:mm
     * @return 如果是今天返回 true，否则返回 false
     */
    fun isToday(dateStr: String): Boolean {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val targetDate = sdf.parse(dateStr) ?: return false

            val now = Date()

            // 获取日历实例进行日期比较
            val targetCal = Calendar.getInstance().apply { time = targetDate }
            val todayCal = Calendar.getInstance().apply { time = now }

            // Compares calendar fields in the default time zone, so 23:59 yesterday and 00:00
            // today are one minute apart but give different results.
            targetCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
                    targetCal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH) &&
                    targetCal.get(Calendar.DATE) == todayCal.get(Calendar.DATE)
        } catch (_: Exception) {
            false // 日期格式错误或解析失败
        }
    }

    /**
     * 根据手机分辨率从px转成dp
     */
    fun px2dip(ctx: Context, pxValue: Int): Int {
        val scale: Float = ctx.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest int. At density 2.0,
        // 301 px gives 150.5 + 0.5 = 151.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getYesterday() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        GlobalParams.yesYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so adding 1 stores months as 1 to 12.
        GlobalParams.yesMonth = calendar[Calendar.MONTH] + 1
        GlobalParams.yesDay = calendar[Calendar.DATE]
    }

    suspend fun getRecentWeekRecord() {
        val calendar = Calendar.getInstance()

        GlobalParams.weekDates.clear()
        for (i in 0..6) {
            // Each day clones the original calendar, so the offsets count from today and do not
            // add up across iterations.
            val tempCal = calendar.clone() as Calendar
            tempCal.add(Calendar.DAY_OF_MONTH, -i)

            val year = tempCal[Calendar.YEAR]
            val month = tempCal[Calendar.MONTH] + 1
            val day = tempCal[Calendar.DAY_OF_MONTH]

            // Keys are unpadded year-month-day and must match the key built from record fields
            // below. Index 0 is today and index 6 is six days ago.
            GlobalParams.weekDates.add("$year-$month-$day")
        }

        GlobalParams.recentWeekRecordList.clear()
        GlobalParams.allRecord.forEach {
            // Keeps a record only if its date key equals one of the seven week keys.
            if (GlobalParams.weekDates.contains("${it.year}-${it.month}-${it.day}")) {
                GlobalParams.recentWeekRecordList.add(it)
            }
        }
    }

    /**
     * 【suspend】 获取一周内餐饮记录热力图列表
     * @param foodType 餐食类型 0：早餐 1：午餐 2：晚餐 3：夜宵
     * @return [List] 对应位置元素为1则包含该餐食类型记录
     */
    suspend fun getFoodWeekHeatMapList(foodType: Int): List<Int> {
        val weekHeatMapList: MutableList<Int> = ArrayList()

        GlobalParams.weekDates.forEach { date ->
            weekHeatMapList.add(0)
            GlobalParams.recentWeekRecordList.forEach {
                if ("${it.year}-${it.month}-${it.day}" == date) {
                    when (foodType) {
                        0 -> {
                            if (!it.breakfastList.isEmpty()) {
                                weekHeatMapList[weekHeatMapList.size - 1] = 1
                                return@forEach
                            }
                        }

                        1 -> {
                            if (!it.lunchList.isEmpty()) {
                                weekHeatMapList[weekHeatMapList.size - 1] = 1
                                return@forEach
                            }
                        }

                        2 -> {
                            if (!it.dinnerList.isEmpty()) {
                                weekHeatMapList[weekHeatMapList.size - 1] = 1
                                return@forEach
                            }
                        }

                        3 -> {
                            if (!it.midnightList.isEmpty()) {
                                weekHeatMapList[weekHeatMapList.size - 1] = 1
                                return@forEach
                            }
                        }
                    }
                }
            }
        }
        // Reversing puts the oldest day first and today last. A breakfast logged only today with
        // foodType 0 gives [0,0,0,0,0,0,1].
        weekHeatMapList.reverse()
        return weekHeatMapList
    }

    /**
     * 检查字符串是否不为空
     */
    fun isNotEmpty(str: String?): Boolean {
        // Returns false for both null and the empty string.
        return str != null && str.isNotEmpty()
    }

    /**
     * 检查当前日期是否早于目标日期
     */
    fun isCurrentDateBefore(targetDate: String): Boolean {
        val currentDate = Calendar.getInstance().time

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The parsed target is midnight of that day, so on the target day itself the result is
        // already false. Input that does not match the pattern throws ParseException out of parse;
        // it does not return false.
        val parsedTargetDate = format.parse(targetDate)
        return if (parsedTargetDate != null) {
            currentDate.before(parsedTargetDate)
        } else {
            false
        }
    }

    /**
     * 发送邮件
     */
    fun sendEmail(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_SUBJECT, "日常小记-App问题反馈")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(GlobalParams.myEmail))
        // The chooser lets the user pick which app handles the message; the recipient comes from
        // GlobalParams.myEmail.
        activity.startActivity(Intent.createChooser(intent, "邮箱"))
    }

    /**
     * 跳转应用市场
     */
    fun jumpAppMarket(context: Context) {
        try {
            val pkgName: String = getMetaData(context, "MARKET_PKG_NAME")
            // Does nothing unless the manifest meta-data names a store package. setPackage then
            // limits the market link for this app to that one store.
            if (!TextUtils.isEmpty(pkgName)) {
                val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(pkgName)
                // NEW_TASK lets this start from a Context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开QQ聊天界面
     */
    fun openQqChat(context: Context) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Only ActivityNotFoundException is caught, and the user sees a toast; any other
            // exception from startActivity propagates.
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // 如果是因为没安装QQ或版本太低导致失败，Toast提示用户
            Toast.makeText(context, "未安装QQ或版本过低", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 打开小红书个人主页
     */
    fun openXiaoHongShuProfile(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // 跳转到个人主页
        intent.data = Uri.parse("xhsdiscover://user/0123456789abcdef01234567")

        // 已安装小红书时跳转，否则提示安装
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "请先安装小红书应用", Toast.LENGTH_SHORT).show()
        }
    }

    fun getScreenWidthInPx(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    fun getScreenHeightInPx(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.heightPixels
    }

    fun getScreenHeight(context: Context): Int {
        // Adds the status bar height to the metrics height and truncates the float sum to Int.
        return (getScreenHeightInPx(context) + getStatusBarHeight(context)).toInt()
    }


    fun getStatusBarHeight(context: Context): Float {
        // Looks up the platform's status_bar_height dimen by name. An id of 0 means it was not
        // found, and the result stays 0.
        val resourceId: Int = context.applicationContext.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        var result = 0F
        if (resourceId > 0) {
            result =
                context.applicationContext.resources.getDimensionPixelSize(resourceId).toFloat()
        }
        return result
    }

    /**
     * 100%屏幕宽
     */
    fun getScreenWidthDp(context: Context): Float {
        val dm = context.resources.displayMetrics
        // px / dpi = dp
        val density = dm.density
        // A density of zero or less is treated as 1 so the division cannot blow up. 1080 px at
        // density 2.75 returns 392.7 + 0.5 = 393.2, unrounded.
        val dpi = if (density <= 0) 1F else density
        // px / 分辨率 = dp
        return dm.widthPixels / dpi + 0.5f
    }

    /**
     * 根据手机分辨率从px转成dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val dm = context.resources.displayMetrics
        val density = dm.density
        val dpi = if (density <= 0) 1F else density
        // Same density guard as the width helper. At density 2.75, 110.0 px gives 40 + 0.5 = 40.5,
        // which truncates to 40.
        return (pxValue / dpi + 0.5f).toInt()
    }

    fun dp2px(context: Context, dp: Float): Int {
        val dm = context.resources.displayMetrics
        // Multiplies by density and rounds half up for positive values. 16 dp at density 2.75
        // gives 44 + 0.5, which truncates to 44.
        return (dp * dm.density + 0.5f).toInt()
    }
}
