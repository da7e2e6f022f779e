/*
 * Keeps the app's small settings and lists in one private SharedPreferences file. Most members
 * read through sp, which init sets, so calling them before init throws
 * UninitializedPropertyAccessException. The agreement flag instead opens the file from the Context
 * it is given, so it works before init. String lists are stored as Gson JSON, each under its own
 * key, and read back as an empty ArrayList when the key is absent.
 */
package com.lorlalia.dailyrecord.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * SharedPreferences 工具类，使用前先调用 init
 */
object SpUtil {
    private const val SP_NAME = "daily_record_sp"
    private const val KEY_IS_AGREE = "is_agree"
    private const val KEY_FIRST_LAUNCH_TIME = "first_launch_time"
    private const val KEY_TARGET_DRINK_SIZE = "target_drink_size"
    private const val KEY_COLLECT_FOOD = "collect_food_list"
    private const val KEY_LONG_MOOD_CLICK = "long_mood_click"
    private const val KEY_LONG_TODO_CLICK = "long_todo_click"
    private const val KEY_WHEEL_SECTION = "wheel_section_list"

    private lateinit var sp: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    //是否同意了隐私政策
    fun getIsAgree(context: Context): Boolean {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_IS_AGREE, false)
    }

    fun saveIsAgree(context: Context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_IS_AGREE, true).apply()
    }

    //只记录第一次启动的时间
    fun saveFirstLaunchTime() {
        if (!sp.contains(KEY_FIRST_LAUNCH_TIME)) {
            // apply writes to disk in the background, but the new value is visible in memory to
            // the next read at once.
            sp.edit().putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply()
        }
    }

    fun isTenMinutesAfterFirstLaunch(): Boolean {
        // With no stored time the default is now, so the difference is about zero. The check stays
        // false until saveFirstLaunchTime has run and ten minutes have passed since then.
        val firstTime = sp.getLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
        return System.currentTimeMillis() - firstTime >= 10 * 60 * 1000L
    }

    //目标饮水量
    val targetDrinkSize: Int
        get() = sp.getInt(KEY_TARGET_DRINK_SIZE, 1500)

    fun saveTargetDrinkSize(size: Int) {
        sp.edit().putInt(KEY_TARGET_DRINK_SIZE, size).apply()
    }

    //收藏的食物
    fun getCollectFoodList(): ArrayList<String> = getStringList(KEY_COLLECT_FOOD)

    fun saveCollectFoodList(list: List<String>) = saveStringList(KEY_COLLECT_FOOD, list)

    //长按提示只显示一次
    fun getLongMoodClick(): Boolean = sp.getBoolean(KEY_LONG_MOOD_CLICK, true)

    fun saveLongMoodClick(value: Boolean) {
        sp.edit().putBoolean(KEY_LONG_MOOD_CLICK, value).apply()
    }

    fun getLongTodoClick(): Boolean = sp.getBoolean(KEY_LONG_TODO_CLICK, true)

    fun saveLongTodoClick(value: Boolean) {
        sp.edit().putBoolean(KEY_LONG_TODO_CLICK, value).apply()
    }

    //转盘选项
    fun getWheelSectionList(): ArrayList<String> = getStringList(KEY_WHEEL_SECTION)

    fun saveWheelSectionList(list: List<String>) = saveStringList(KEY_WHEEL_SECTION, list)

    fun getData(key: String): String? = sp.getString(key, null)

    fun saveData(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    private fun getStringList(key: String): ArrayList<String> {
        val json = sp.getString(key, null) ?: return ArrayList()
        // The TypeToken keeps the ArrayList<String> element type that erasure would otherwise
        // drop, so Gson builds String elements.
        return gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    private fun saveStringList(key: String, list: List<String>) {
        sp.edit().putString(key, gson.toJson(list)).apply()
    }
}
