/*
 * Drives the permission flow for one activity's medication reminders. requestPermissions checks
 * the core runtime permissions and explains any missing ones in a rationale dialog. It then hands
 * the grant results to a launcher that is registered when the manager is built. If nothing was
 * missing, or every requested permission comes back granted, the flow moves on to the exact-alarm
 * and notification-policy checks, and each of these can send the user to a system settings screen.
 * Denials are split into those the system will still prompt for (leading to a retry dialog) and
 * those it will not (leading to app settings).
 */
package com.lorlalia.dailyrecord.utils

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Build this while the activity is still being created, because AndroidX registerForActivityResult
 * throws once the lifecycle has reached STARTED.
 */
class EnhancedPermissionManager(private val activity: AppCompatActivity) {
    
    /**
     * The callback gets a map from each permission to its granted flag, and only the denied keys
     * are passed on. An empty result map also counts as all granted, since all on no values is
     * true.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // 请求的权限都已授予，检查特殊权限
            checkSpecialPermissions()
        } else {
            handleDeniedPermissions(permissions.filter { !it.value }.keys)
        }
    }
    
    /**
     * Only core permissions count; optional ones never change the result. Below API 28 the core
     * list is empty, so this returns true.
     */
    fun hasRequiredPermissions(): Boolean {
        return getCorePermissions().all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == 
                PackageManager.PERMISSION_GRANTED
        }
    }
    
    /**
     * The keys are always the two optional permissions, and each maps to whether it is granted
     * right now.
     */
    fun getOptionalPermissionsStatus(): Map<String, Boolean> {
        return getOptionalPermissions().associateWith { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == 
                PackageManager.PERMISSION_GRANTED
        }
    }
    
    /**
     * Missing core permissions are never requested directly; the user has to accept the rationale
     * dialog first.
     */
    fun requestPermissions() {
        // 检查核心权限
        val missingCorePermissions = getCorePermissions().filter { permission ->
            ContextCompat.checkSelfPermission(activity, permission) != 
                PackageManager.PERMISSION_GRANTED
        }
        
        if (missingCorePermissions.isNotEmpty()) {
            showPermissionRationaleDialog(missingCorePermissions)
        } else {
            checkSpecialPermissions()
        }
    }
    
    private fun showPermissionRationaleDialog(permissions: List<String>) {
        // Each of the three core permissions adds its own line, so the message lists only what is
        // actually being asked for.
        val message = buildString {
            append("为了提供可靠的用药提醒服务，需要以下权限：\n\n")
            
            if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                append("• 通知权限：发送服药提醒通知\n")
            }
            if (permissions.contains(Manifest.permission.SCHEDULE_EXACT_ALARM)) {
                append("• 精确闹钟权限：准时触发提醒\n")
            }
            if (permissions.contains(Manifest.permission.FOREGROUND_SERVICE)) {
                append("• 前台服务权限：确保后台提醒可靠运行\n")
            }
            
            append("\n这些权限仅用于提醒功能，不会收集个人信息。")
        }
        
        AlertDialog.Builder(activity)
            .setTitle("需要权限")
            .setMessage(message)
            .setPositiveButton("允许") { _, _ ->
                requestPermissionLauncher.launch(permissions.toTypedArray())
            }
            .setNegativeButton("拒绝") { _, _ ->
                // 提醒用户功能受限
                showLimitedFunctionalityWarning()
            }
            .show()
    }
    
    /**
     * The checks run in order. On Android 12+, if exact alarms cannot be scheduled, the method
     * returns after showing that dialog, and the policy check is not reached on this pass.
     */
    private fun checkSpecialPermissions() {
        // 检查精确闹钟权限（Android 12+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                showExactAlarmDialog()
                return
            }
        }
        
        // 检查通知策略权限
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.isNotificationPolicyAccessGranted) {
            showNotificationPolicyDialog()
        }
        
        onAllPermissionsReady()
    }
    
    private fun showExactAlarmDialog() {
        AlertDialog.Builder(activity)
            .setTitle("需要精确闹钟权限")
            .setMessage("为了确保准时提醒，需要在设置中开启精确闹钟权限。")
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                // Only the negative button continues to onAllPermissionsReady; choosing settings
                // ends this flow.
                activity.startActivity(intent)
            }
            .setNegativeButton("以后再说") { _, _ ->
                onAllPermissionsReady()
            }
            .show()
    }
    
    private fun showNotificationPolicyDialog() {
        AlertDialog.Builder(activity)
            .setTitle("优化提醒可靠性")
            .setMessage("开启勿扰模式权限后，即使在静音模式下也能收到提醒。")
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                activity.startActivity(intent)
            }
            .setNegativeButton("跳过") { _, _ ->
                onAllPermissionsReady()
            }
            .show()
    }
    
    /**
     * Any denied permission for which no rationale should be shown is treated as permanently
     * denied. Example: if POST_NOTIFICATIONS and SCHEDULE_EXACT_ALARM are both denied but only
     * POST_NOTIFICATIONS lacks a rationale, the permanent dialog names only the notification
     * permission.
     */
    private fun handleDeniedPermissions(deniedPermissions: Set<String>) {
        val permanentlyDenied = deniedPermissions.filter { permission ->
            !activity.shouldShowRequestPermissionRationale(permission)
        }
        
        if (permanentlyDenied.isNotEmpty()) {
            showPermanentlyDeniedDialog(permanentlyDenied)
        } else {
            // 可以再次请求
            showRetryDialog(deniedPermissions)
        }
    }
    
    private fun showPermanentlyDeniedDialog(permissions: List<String>) {
        val permissionNames = permissions.joinToString("\n") { permission ->
            getPermissionDisplayName(permission)
        }
        
        AlertDialog.Builder(activity)
            .setTitle("权限被永久拒绝")
            .setMessage("以下权限被永久拒绝，请到设置中手动开启：\n$permissionNames")
            .setPositiveButton("去设置") { _, _ ->
                openAppSettings()
            }
            .setNegativeButton("取消") { _, _ ->
                showLimitedFunctionalityWarning()
            }
            .show()
    }
    
    /**
     * Retry restarts at requestPermissions, which reads the current grant state again, so the set
     * passed in here is not used to build the new request.
     */
    private fun showRetryDialog(permissions: Set<String>) {
        AlertDialog.Builder(activity)
            .setTitle("权限请求")
            .setMessage("部分权限被拒绝，是否重新请求？")
            .setPositiveButton("重试") { _, _ ->
                requestPermissions()
            }
            .setNegativeButton("取消") { _, _ ->
                showLimitedFunctionalityWarning()
            }
            .show()
    }
    
    /**
     * Permissions not listed here are shown as their raw permission string.
     */
    private fun getPermissionDisplayName(permission: String): String {
        return when (permission) {
            Manifest.permission.POST_NOTIFICATIONS -> "通知权限"
            Manifest.permission.SCHEDULE_EXACT_ALARM -> "精确闹钟权限"
            Manifest.permission.FOREGROUND_SERVICE -> "前台服务权限"
            Manifest.permission.ACCESS_NOTIFICATION_POLICY -> "勿扰模式权限"
            Manifest.permission.RECEIVE_BOOT_COMPLETED -> "开机启动权限"
            else -> permission
        }
    }
    
    /**
     * Opens this app's own details page in system settings through a package: URI built from its
     * package name.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${activity.packageName}")
        }
        activity.startActivity(intent)
    }
    
    private fun showLimitedFunctionalityWarning() {
        Toast.makeText(
            activity,
            "部分权限被拒绝，提醒功能可能受限",
            Toast.LENGTH_LONG
        ).show()
    }
    
    /**
     * Every path that finishes the flow ends here. This step also makes sure the reminder
     * notification channel exists before any reminder is set.
     */
    private fun onAllPermissionsReady() {
        Toast.makeText(
            activity,
            "权限已就绪，可以设置可靠提醒",
            Toast.LENGTH_SHORT
        ).show()
        
        // 确保通知渠道存在
        MedicationReminderUtil.createNotificationChannel(activity)
    }
    
    companion object {
        /**
         * 获取核心权限列表
         */
        fun getCorePermissions(): List<String> {
            // The list grows with SDK level: API 33+ gets all three permissions, 31–32 get exact
            // alarm and foreground service, 28–30 get only foreground service, and anything older
            // gets an empty list.
            return buildList {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    add(Manifest.permission.SCHEDULE_EXACT_ALARM)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(Manifest.permission.FOREGROUND_SERVICE)
                }
            }
        }
        
        /**
         * 获取可选权限列表
         */
        fun getOptionalPermissions(): List<String> {
            return buildList {
                add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                add(Manifest.permission.RECEIVE_BOOT_COMPLETED)
            }
        }
        
        /**
         * 获取仅需在Manifest中声明的权限（无需运行时请求）
         */
        fun getManifestOnlyPermissions(): List<String> {
            // These are normal permissions granted at install, so they are kept apart from the
            // runtime lists.
            return listOf(
                Manifest.permission.VIBRATE,
                Manifest.permission.WAKE_LOCK
            )
        }
    }
}
