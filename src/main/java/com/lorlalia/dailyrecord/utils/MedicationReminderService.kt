/*
 * A foreground service that keeps a silent, minimal-priority, ongoing notification up while it
 * runs; start and stop in the companion are its entry points. onCreate creates the channel before
 * calling startForeground, because on Android 8+ the notification refers to that channel. On
 * Android 14+, onStartCommand promotes the service again with the special-use type. Tapping the
 * notification opens the app's launch activity.
 */
package com.lorlalia.dailyrecord.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorlalia.dailyrecord.R

class MedicationReminderService : Service() {
    
    companion object {
        private const val CHANNEL_ID = "medication_reminder_service_channel"
        /**
         * The id is fixed, so repeated startForeground calls update one notification instead of
         * adding more.
         */
        private const val NOTIFICATION_ID = 900

        fun start(context: Context) {
            // After startForegroundService, the service must call startForeground within a short
            // time limit, and onCreate does this.
            ContextCompat.startForegroundService(context, Intent(context, MedicationReminderService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, MedicationReminderService::class.java))
        }
    }
    
    override fun onCreate() {
        super.onCreate()
        createChannel()
        startForeground(NOTIFICATION_ID, buildNotification())
    }
    
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Android 14+ 以特殊用途类型声明前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                NOTIFICATION_ID, 
                buildNotification(), 
                android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        }
        // START_STICKY asks the system to recreate the service after it is killed, and the intent
        // is then null. onStartCommand never reads the intent, so this has no effect.
        return START_STICKY
    }
    
    override fun onBind(intent: Intent?): IBinder? = null
    
    private fun createChannel() {
        // Notification channels exist only on API 26+; on older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "用药提醒守护",
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                // Once a channel exists, the app can no longer change its importance, sound or
                // vibration, so later edits to these values do not reach installs that already
                // have it.
                description = "保证服药提醒准时送达的常驻服务"
                setShowBadge(false)
                setSound(null, null)
                enableVibration(false)
            }
            
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }
    
    private fun buildNotification(): Notification {
        // API 31+ requires every PendingIntent to state whether it is mutable, so FLAG_IMMUTABLE
        // is needed here.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("用药提醒守护中")
            .setContentText("正在守护您的服药提醒")
            .setSmallIcon(R.drawable.icon_pill)
            .setOngoing(true)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 0,
                    packageManager.getLaunchIntentForPackage(packageName),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()
    }
}
