package com.lorlalia.dailyrecord.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorlalia.dailyrecord.MyApplication
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.resetDatabaseInstance
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.activity.LauncherActivity
import com.lorlalia.dailyrecord.view.activity.SplashActivity
import com.lorlalia.dailyrecord.view.activity.WebViewActivity
import com.lorlalia.dailyrecord.view.fragment.ChartFragment
import com.lorlalia.dailyrecord.view.fragment.RecordFragment
import com.lorlalia.dailyrecord.view.fragment.SuiSuiFragment
import com.lorlalia.dailyrecord.view.fragment.ToolsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The start: consent on the first start, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The launcher opens the database; drop it so the next test opens its own file. */
    @After
    fun tearDown() = resetDatabaseInstance()

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun startSplash(): SplashActivity {
        val intent = launcherIntent()
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstStartAgreeStoresConsentAndOpensMain() {
        val splash = startSplash()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(SpUtil.getIsAgree(app))
        dialog.findViewById<TextView>(R.id.dialog_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(SpUtil.getIsAgree(app))
        assertEquals(LauncherActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitClosesTheAppAndStoresNothing() {
        val splash = startSplash()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(SpUtil.getIsAgree(app))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun secondStartGoesStraightToMain() {
        SpUtil.saveIsAgree(app)
        // 新进程启动：带着已保存的同意再创建一次应用
        (app as MyApplication).onCreate()
        val splash = startSplash()
        assertNull(ShadowDialog.getLatestDialog())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(LauncherActivity::class.java, next).setup().get()
        assertTrue(main.findViewById<TextView>(R.id.radio_record).isShown)
    }

    @Test
    fun dialogLinksOpenWebViewWithTheirTitles() {
        val splash = startSplash()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content)
        val spans = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val titles = spans.map { span ->
            span.onClick(content)
            val intent = shadowOf(splash).nextStartedActivity
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            web.findViewById<TextView>(R.id.web_view_title).text.toString()
        }
        assertEquals(listOf("隐私政策", "用户协议"), titles)
    }

    @Test
    fun eachRadioButtonBringsItsPage() {
        val main = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val pages = listOf(
            R.id.radio_chart to ChartFragment::class.java,
            R.id.radio_sui_sui to SuiSuiFragment::class.java,
            R.id.radio_tool to ToolsFragment::class.java,
            R.id.radio_record to RecordFragment::class.java
        )
        for ((radio, page) in pages) {
            main.findViewById<TextView>(radio).performClick()
            ShadowLooper.idleMainLooper()
            val shown = main.supportFragmentManager.fragments.filter { it.isResumed && it.view?.isShown == true }
            assertEquals(listOf<Class<out Fragment>>(page), shown.map { it.javaClass })
        }
    }
}
