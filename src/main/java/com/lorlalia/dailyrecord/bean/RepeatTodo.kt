/*
 * Models a recurring to-do and decides whether it falls due on a given yyyy-MM-dd date string.
 * isHitOn first rejects dates outside the start/end range and dates in the skip list, then checks
 * the date against repeatMode. Weekly mode relies on weekDayOf to turn the date into 1..7, with
 * Monday as 1, and compares that to weekDays.
 */
package com.lorlalia.dailyrecord.bean

import com.lorlalia.dailyrecord.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class RepeatTodo(

    var todoId: String,

    var content: String = "",

    // 重复模式: 0=每天 1=每周指定星期几 2=自定义指定日期
    var repeatMode: Int = Constants.REPEAT_MODE_DAILY,

    // 每周模式：存星期几，1=周一 ... 7=周日
    var weekDays: ArrayList<Int> = arrayListOf(),

    // 自定义模式：存自定义日期列表，格式 yyyy-MM-dd
    var customDates: ArrayList<String> = arrayListOf(),

    // 起始日期，格式 yyyy-MM-dd
    var startDate: String = "",

    // 结束日期，格式 yyyy-MM-dd，为空表示永久
    var endDate: String = "",

    // 跳过的日期列表，记录"今天不做"的日期，格式 yyyy-MM-dd
    var skipDates: ArrayList<String> = arrayListOf(),

    var createTime: Long = 0L
) {
    /**
     * 判断指定日期是否命中该重复Todo
     * @param date 格式 yyyy-MM-dd
     */
    fun isHitOn(date: String): Boolean {
        if (date.isEmpty()) return false
        // Plain string comparison works only because zero-padded yyyy-MM-dd strings sort in date
        // order; an empty bound leaves that side open.
        if (startDate.isNotEmpty() && date < startDate) return false
        if (endDate.isNotEmpty() && date > endDate) return false
        // This runs before the mode check, so a skipped date returns false whatever the repeat
        // mode.
        if (skipDates.contains(date)) return false
        return when (repeatMode) {
            Constants.REPEAT_MODE_DAILY -> true
            Constants.REPEAT_MODE_WEEKLY -> {
                val dayOfWeek = weekDayOf(date)
                dayOfWeek in weekDays
            }
            Constants.REPEAT_MODE_CUSTOM -> date in customDates
            else -> false
        }
    }

    companion object {
        /** 获取日期对应的星期几，1=周一 ... 7=周日 */
        fun weekDayOf(date: String): Int {
            // Any parse failure yields -1, which matches no day in the 1..7 scheme, so weekly mode
            // then misses.
            return try {
                val cal = Calendar.getInstance()
                cal.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                    ?: return -1
                val day = cal.get(Calendar.DAY_OF_WEEK)
                // Calendar numbers Sunday 1 through Saturday 7; Sunday becomes 7 and the rest
                // shift down, e.g. Monday 2 becomes 1.
                if (day == Calendar.SUNDAY) 7 else day - 1
            } catch (e: Exception) {
                -1
            }
        }
    }
}
