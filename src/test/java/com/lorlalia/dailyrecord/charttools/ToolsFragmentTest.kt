/*
 * Robolectric test that opens the tools tab in LauncherActivity and drives ToolsFragment through
 * its view binding, checking which screen or intent each button produces. The hosting controller
 * is kept in a field so tearDown can close it, and SpUtil is initialised with the application
 * before every test so it is ready before the tab opens. Started intents are read back from the
 * activity shadow's queue in click order, and passTime is called after each panel toggle before
 * any visibility is checked.
 */
package com.lorlalia.dailyrecord.charttools

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.view.activity.LauncherActivity
import com.lorlalia.dailyrecord.view.activity.MedicineMainActivity
import com.lorlalia.dailyrecord.view.activity.WheelActivity
import com.lorlalia.dailyrecord.view.fragment.ToolsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    /**
     * Nullable so tearDown can still run when a test fails before openTab returns; closeTab
     * receives whatever was stored, including null.
     */
    private var host: ActivityController<LauncherActivity>? = null

    @Before
    fun setUp() = SpUtil.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = closeTab(host)

    @Test
    fun toolButtonsOpenScreensAndFeedbackPanelSendsIntents() {
        val (host, fragment) = openTab(R.id.radio_tool, ToolsFragment::class.java)
        // The destructured local shadows the field, so this explicit assignment is what hands the
        // controller to tearDown.
        this.host = host
        val shadow = shadowOf(host.get())
        val b = fragment.binding
        passTime()
        assertEquals(View.GONE, b.connectTypeView.visibility)

        b.toolMedicineBtn.performClick()
        // nextStartedActivity removes the intent it returns, so each read must follow exactly one
        // click that starts something; reading out of order would compare the wrong screen.
        assertEquals(MedicineMainActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        b.toolTurntableBtn.performClick()
        assertEquals(WheelActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        // 反馈面板滑出，点阴影收起
        b.feedBackBtn.performClick()
        passTime()
        assertEquals(View.VISIBLE, b.connectTypeView.visibility)
        assertEquals(View.VISIBLE, b.shadowView.visibility)
        b.shadowView.performClick()
        passTime()
        assertEquals(View.GONE, b.connectTypeView.visibility)
        assertEquals(View.GONE, b.shadowView.visibility)

        // 邮箱：选择器里是带收件人的 SEND，面板随之收起
        b.feedBackBtn.performClick()
        passTime()
        b.emailFunBtn.performClick()
        passTime()
        // The email button starts a chooser that wraps the real ACTION_SEND intent in
        // EXTRA_INTENT; the test requires exactly one recipient address and the panel hidden again
        // afterwards.
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(1, send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.size)
        assertEquals(View.GONE, b.connectTypeView.visibility)

        // QQ 和小红书都没装：各给代码里的提示
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        b.qqGroupBtn.performClick()
        assertEquals("未安装QQ或版本过低", ShadowToast.getTextOfLatestToast())
        b.redBookBtn.performClick()
        assertEquals("请先安装小红书应用", ShadowToast.getTextOfLatestToast())
        // Neither failed attempt may leave an intent in the started queue.
        assertEquals(null, shadow.nextStartedActivity)

        // 装了小红书：打开其个人主页
        val xhs = Intent(Intent.ACTION_VIEW, Uri.parse("xhsdiscover://user/0123456789abcdef01234567"))
        // Registers a resolver for this exact action and uri, so the redBookBtn intent resolves
        // only if it matches them; the scheme check below depends on that.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(xhs,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.xhs"; name = "Main" } })
        b.redBookBtn.performClick()
        assertEquals("xhsdiscover", shadow.nextStartedActivity.data!!.scheme)
    }
}
