/*
 * Drives the launcher the way a user does: openTab starts it and waits for the record tab's first
 * database load, then switchTab taps a radio button and waits for that tab's fragment to resume.
 * waitUntil polls by idling the main looper while the loads finish on other threads. closeTab ends
 * each test so the database singleton gets rebuilt.
 */
package com.lorlalia.dailyrecord.charttools

import android.view.View
import com.lorlalia.dailyrecord.resetDatabaseInstance
import androidx.fragment.app.Fragment
import com.lorlalia.dailyrecord.view.activity.LauncherActivity
import com.lorlalia.dailyrecord.view.fragment.RecordFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Opens the main screen as the user does and taps one tab's radio button; returns the launcher
 * and that tab's fragment once it is resumed.
 */
fun <F : Fragment> openTab(radio: Int, page: Class<F>): Pair<ActivityController<LauncherActivity>, F> {
    val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
    val fm = controller.get().supportFragmentManager
    // 记录页（第 0 页）先从数据库读出共享的 GlobalParams，读完（initDataOver 已处理）再切页
    waitUntil {
        fm.fragments.any { it is RecordFragment && it.isResumed && it.viewModel.initDataOver.value == false }
    }
    return controller to switchTab(controller, radio, page)
}

/** Taps one tab's radio button on the open launcher; returns that tab's fragment once it is resumed. */
fun <F : Fragment> switchTab(controller: ActivityController<LauncherActivity>, radio: Int, page: Class<F>): F {
    val fm = controller.get().supportFragmentManager
    controller.get().findViewById<View>(radio).performClick()
    waitUntil { fm.fragments.any { page.isInstance(it) && it.isResumed } }
    // If several fragments match, the first resumed one is returned, cast through page.
    return page.cast(fm.fragments.first { page.isInstance(it) && it.isResumed })
}

/** Closes the launcher and drops the database singleton (every test gets a fresh files dir). */
fun closeTab(controller: ActivityController<LauncherActivity>?) {
    // With a null controller only the database is reset.
    controller?.pause()?.stop()?.destroy()
    resetDatabaseInstance()
}

/** Runs the main looper until the condition holds (Room and view-model work runs on IO). */
fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Throws IllegalStateException with "timed out" once timeoutMs passes and the condition is
        // still false.
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        // The sleep gives background threads time to post their results to the main looper.
        Thread.sleep(10)
    }
}

/** Lets the 200 ms fade/slide animations (and a 3 s spin) finish. */
fun passTime(ms: Long = 400) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
