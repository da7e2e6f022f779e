package com.lorlalia.dailyrecord.charttools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorlalia.dailyrecord.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A bare activity for one tab fragment (LauncherActivity is not in the build yet). */
class TabHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_DailyRecord)
        super.onCreate(savedInstanceState)
    }
}

fun <F : Fragment> hostTab(fragment: F): ActivityController<TabHostActivity> {
    val controller = Robolectric.buildActivity(TabHostActivity::class.java).setup()
    controller.get().supportFragmentManager.beginTransaction()
        .add(android.R.id.content, fragment).commitNow()
    ShadowLooper.idleMainLooper()
    return controller
}

/** Runs the main looper until the condition holds (Room and view-model work runs on IO). */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Lets the 200 ms fade/slide animations (and a 3 s spin) finish. */
fun passTime(ms: Long = 400) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
