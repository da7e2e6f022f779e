/*
 * Turns a medicine plan into wake-up alarms and the notifications they lead to.
 * schedulePlanReminders joins each entry of plan.dateList with plan.time into an epoch time and
 * registers a main and a backup broadcast for each future slot. cancelPlanReminders rebuilds the
 * same PendingIntents to remove them. Both depend on buildPendingIntent deriving the request code
 * from the plan id, the date and the backup flag, so the two must stay in step. On Android O and
 * later, createNotificationChannel has to run before wakeUpAndNotify, because the notification is
 * posted on that channel.
 */
package com.lorlalia.dailyrecord.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 服药提醒：按计划的每个日期和时间设置闹钟，闹钟到点由 EnhancedReminderReceiver 发送通知。
 * 每个提醒另有一个稍晚的备用闹钟。
 */
object MedicationReminderUtil {
    private const val CHANNEL_ID = "medication_reminder_channel"
    private const val BACKUP_DELAY = 5 * 60 * 1000L // 备用提醒晚5分钟

    /**
     * 设置计划的所有提醒，已过去的时间跳过；同一计划重复调用只会覆盖原闹钟。
     * @return 设置的闹钟个数
     */
    fun schedulePlanReminders(context: Context, plan: MedicinePlanBean): Int {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val now = System.currentTimeMillis()
        var count = 0
        for (date in plan.dateList) {
            val time = triggerTimeOf(date, plan.time) ?: continue
            // Slots at or before now are skipped, so the returned count covers only alarms that
            // were actually set.
            if (time <= now) continue
            setAlarm(alarmManager, time, buildPendingIntent(context, plan, date, false))
            // For a plan at 08:00 on two future dates this sets four alarms, at 08:00 and 08:05 on
            // each day, and returns 4.
            setAlarm(alarmManager, time + BACKUP_DELAY, buildPendingIntent(context, plan, date, true))
            count += 2
        }
        return count
    }

    /**
     * 取消计划的所有提醒，PendingIntent 与设置时相同
     */
    fun cancelPlanReminders(context: Context, plan: MedicinePlanBean) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (date in plan.dateList) {
            // Both the main and the backup intent are rebuilt for every date, including past ones.
            // AlarmManager.cancel has no effect for an intent that has no alarm.
            for (isBackup in listOf(false, true)) {
                val pendingIntent = buildPendingIntent(context, plan, date, isBackup)
                alarmManager.cancel(pendingIntent)
                // The PendingIntent itself is cancelled as well, so a later getBroadcast with the
                // same request code creates a fresh one.
                pendingIntent.cancel()
            }
        }
    }

    fun createNotificationChannel(context: Context) {
        // Channels exist only from Android O on. Calling this again with the same id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "用药提醒", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "按用药计划的时间提醒服药"
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * 点亮屏幕并发送提醒通知
     */
    fun wakeUpAndNotify(context: Context, title: String, content: String, notificationId: Int) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        val wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "MedicationReminder:NotifyWakeLock"
        )
        // The 3000 ms timeout releases the wake lock by itself, so no release call follows.
        wakeLock.acquire(3000)
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.icon_pill)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setContentIntent(
                launchIntent?.let {
                    // notificationId also serves as the request code, so notifications with
                    // different ids get distinct PendingIntents.
                    PendingIntent.getActivity(context, notificationId, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }
            )
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, notification)
    }

    private fun triggerTimeOf(date: String, time: String): Long? {
        // Date and time are joined with a space and parsed in the device's default time zone, so
        // the alarm fires at that local wall-clock time.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("$date $time")?.time
    }

    private fun setAlarm(alarmManager: AlarmManager, time: Long, pendingIntent: PendingIntent) {
        // On Android S and later, without permission for exact alarms, an inexact alarm is set
        // instead, and the system may deliver it later than time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

    private fun buildPendingIntent(context: Context, plan: MedicinePlanBean, date: String, isBackup: Boolean): PendingIntent {
        // The request code is the hash of planId_date, with _backup appended for the backup alarm.
        // The main and backup alarms for one date therefore get different PendingIntents, while
        // repeated calls for the same slot match the earlier one.
        val requestCode = "${plan.planId}_${date}${if (isBackup) "_backup" else ""}".hashCode()
        val intent = Intent(context, EnhancedReminderReceiver::class.java).apply {
            putExtra("title", "用药提醒 ${plan.time}")
            putExtra("content", "该吃药了：" + plan.medicineNameList.joinToString("、"))
            putExtra("notification_id", requestCode)
            putExtra("is_backup", isBackup)
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
