/*
 * Checks the mine screen's rows by reading each click back from the shadow's started-intent queue.
 * The update-log screen is built from its intent and closed by its back button. Both agreement
 * rows open WebViewActivity carrying their own title, and back closes the mine screen.
 */
package com.lorlalia.dailyrecord.charttools

import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.activity.MineActivity
import com.lorlalia.dailyrecord.view.activity.UpdateLogActivity
import com.lorlalia.dailyrecord.view.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineActivityTest {

    @Before
    fun setUp() = SpUtil.init(RuntimeEnvironment.getApplication())

    @Test
    fun mineRowsOpenTheirScreensAndBackCloses() {
        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val shadow = shadowOf(a)

        a.binding.toUpdateBtn.performClick()
        // nextStartedActivity hands out intents in order, so each click's intent is taken before
        // the next click.
        val toLog = shadow.nextStartedActivity
        assertEquals(UpdateLogActivity::class.java.name, toLog.component!!.className)
        // Building from the captured intent starts the screen with exactly what the click sent.
        val log = Robolectric.buildActivity(UpdateLogActivity::class.java, toLog).setup().get()
        assertEquals(a.getString(R.string.update_log), log.binding.textView19.text.toString())
        log.binding.backBtn.performClick()
        assertTrue(log.isFinishing)

        // 两个协议页都进 WebViewActivity，带各自的标题
        for ((row, title) in listOf(a.binding.privacyBtn to "隐私政策", a.binding.userProtocol to "用户协议")) {
            row.performClick()
            val web = shadow.nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            // Any extra may hold the title; its key name is not checked.
            assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == title })
        }

        a.binding.backBtn.performClick()
        assertTrue(a.isFinishing)
    }
}
