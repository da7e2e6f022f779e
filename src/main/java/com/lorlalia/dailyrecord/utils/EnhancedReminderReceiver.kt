/*
 * Handles reminder broadcasts. It reads the title, content, id and backup flag from the intent
 * extras, makes sure the notification channel exists, and posts the notification through
 * MedicationReminderUtil while holding a partial wake lock.
 */
package com.lorlalia.dailyrecord.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log

class EnhancedReminderReceiver : BroadcastReceiver() {
    
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("ReminderReceiver","onReceive")
        // 获取WakeLock确保通知发送完成
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MedicationReminder:ReceiverWakeLock"
        )
        
        // The lock is taken with a 10,000 ms timeout, so it lets go by itself if the work hangs.
        // The isHeld check before release avoids releasing a lock that has already timed out,
        // which would throw.
        try {
            // 获取10秒的唤醒时间
            wakeLock.acquire(10000)
            
            val title = intent.getStringExtra("title") ?: "用药提醒"
            val content = intent.getStringExtra("content") ?: "该吃药了"
            // The fallback id keeps only the low 32 bits of the current time, so it may be
            // negative. It differs between broadcasts, so reminders without an id do not replace
            // each other.
            val notificationId = intent.getIntExtra("notification_id", System.currentTimeMillis().toInt())
            // A backup reminder gets a suffix on its title, so the user can tell it apart from the
            // main one.
            val isBackup = intent.getBooleanExtra("is_backup", false)
            
            // 确保通知渠道存在（Android 8.0+）
            MedicationReminderUtil.createNotificationChannel(context)
            
            // 发送通知
            MedicationReminderUtil.wakeUpAndNotify(
                context = context,
                title = if (isBackup) "$title (备用提醒)" else title,
                content = content,
                notificationId = notificationId
            )
            
        } finally {
            // 释放WakeLock
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }
}
