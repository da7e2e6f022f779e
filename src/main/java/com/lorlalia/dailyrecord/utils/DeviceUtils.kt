/*
 * Derives a lowercase brand label from Build.BRAND and Build.MANUFACTURER and combines it with the
 * model into display strings. getDeviceBrand runs the private is* checks in a fixed order.
 * getDeviceManufacturer appends the raw manufacturer when it differs from that label, and
 * getFullDeviceInfo joins the result with getDeviceModel. getMarketName instead maps
 * GlobalParams.PKG_CHANNEL to an app store package name, independent of the detected brand.
 */
package com.lorlalia.dailyrecord.utils

import android.os.Build

import com.lorlalia.dailyrecord.GlobalParams

object DeviceUtils {
    /**
     * 获取手机品牌名（返回小写，便于判断）
     */
    fun getDeviceBrand(): String {
        // The first matching check wins, so order matters; a device that matches none, such as one
        // reporting brand google, gets the label yyb.
        return when {
            // This runs before the Honor check, so a device whose BRAND contains huawei is
            // labelled huawei even if its manufacturer is honor.
            isHuawei() -> "huawei"
            isHonor() -> "honor"
            // Also covers the redmi, poco and blackshark brands.
            isXiaomi() -> "xiaomi"
            // The oneplus and realme brands also map to oppo.
            isOppo() -> "oppo"
            isVivo() -> "vivo"
            isSamsung() -> "samsung"
            isMeizu() -> "meizu"
            isLenovo() -> "lenovo"
            else -> "yyb"
        }
    }

    fun getMarketName(): String {
        // The samsung and meizu channels have no branch here and, like any unknown channel, get
        // the default package.
        return when (GlobalParams.PKG_CHANNEL) {
            "huawei" -> {
                //华为渠道
                "com.huawei.appmarket"
            }

            "lenovo" -> {
                //联想渠道
                "com.lenovo.leos.appstore"
            }

            "xiaomi" -> {
                //小米渠道
                "com.xiaomi.market"
            }

            "oppo" -> {
                //oppo渠道
                "com.oppo.market"
            }

            "vivo" -> {
                //vivo渠道
                "com.bbk.appstore"
            }

            "honor" -> {
                //honor渠道
                "com.hihonor.appmarket"
            }

            else -> {
                "com.tencent.android.qqdownloader"
            }
        }
    }

    /**
     * 获取手机厂商名
     */
    fun getDeviceManufacturer(): String {
        val brand: String = getDeviceBrand()
        val manufacturer: String = Build.MANUFACTURER
            ?.takeIf { it.isNotBlank() }
            ?: "Unknown"

        // Example: the label xiaomi with MANUFACTURER Xiaomi gives xiaomi; the label yyb with
        // MANUFACTURER Google gives yyb (Google); a blank MANUFACTURER becomes Unknown.
        return if (!brand.equals(manufacturer, ignoreCase = true)) {
            "$brand ($manufacturer)"
        } else {
            brand
        }
    }

    // 华为
    private fun isHuawei()=(Build.BRAND?.equals("huawei", true) == true
            || Build.BRAND?.contains("huawei", true) == true
            || Build.MANUFACTURER?.equals("huawei", true) == true)

    //荣耀
    private fun isHonor(): Boolean {
        return Build.BRAND?.equals("honor", true) == true
                || Build.MANUFACTURER?.equals("honor", true) == true
    }

    // 小米
    private fun isXiaomi() = Build.BRAND?.equals("xiaomi", true) == true
                || Build.BRAND?.equals("redmi", true) == true
                || Build.BRAND?.equals("poco", true) == true
                || Build.BRAND?.equals("blackshark", true) == true
                || Build.MANUFACTURER?.equals("xiaomi", true) == true

    // OPPO / 一加 / 真我
    private fun isOppo() = Build.BRAND?.equals("oppo", true) == true
                || Build.BRAND?.equals("oneplus", true) == true
                || Build.BRAND?.equals("realme", true) == true
                || Build.MANUFACTURER?.equals("oppo", true) == true
                || Build.MANUFACTURER?.equals("oneplus", true) == true

    // vivo / IQOO
    private fun isVivo() = Build.BRAND?.equals("vivo", true) == true
                || Build.BRAND?.equals("iqoo", true) == true
                || Build.MANUFACTURER?.equals("vivo", true) == true

    // 三星
    private fun isSamsung() = Build.BRAND?.equals("samsung", true) == true
                || Build.MANUFACTURER?.equals("samsung", true) == true

    // 魅族
    private fun isMeizu() = Build.BRAND?.equals("meizu", true) == true
                || Build.MANUFACTURER?.equals("meizu", true) == true

    // 联想
    private fun isLenovo() = Build.BRAND?.equals("lenovo", true) == true
                || Build.MANUFACTURER?.equals("lenovo", true) == true

    // 索尼
    private fun isSony() = Build.BRAND?.equals("sony", true) == true
                || Build.MANUFACTURER?.equals("sony", true) == true

    // LG
    private fun isLg() = Build.BRAND?.equals("lg", true) == true
                || Build.MANUFACTURER?.equals("lg", true) == true

    // Google Pixel / 原生安卓
    private fun isGoogle() = Build.BRAND?.equals("google", true) == true
                || Build.MANUFACTURER?.equals("google", true) == true

    /**
     * 获取设备型号
     */
    fun getDeviceModel(): String {
        val model = Build.MODEL
        // A null or blank model becomes Unknown, so the result is never empty.
        return if (!model.isNullOrBlank()) model else "Unknown"
    }

    /**
     * 获取完整设备信息（品牌 + 型号）
     */
    fun getFullDeviceInfo(): String {
        // The format is label (manufacturer) - model, or label - model when the label and
        // manufacturer match.
        return "${getDeviceManufacturer()} - ${getDeviceModel()}"
    }
}
