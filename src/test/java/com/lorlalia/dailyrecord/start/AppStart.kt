package com.lorlalia.dailyrecord.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorlalia.dailyrecord.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): starts the app as Android would (the application class, then the
 * manifest's launcher activity), agrees to the consent dialog when it shows, and prints the visible
 * texts of the main screen; a picture of it goes to target/start-screen.png and the texts to
 * target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h820dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val out = StringBuilder()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val answered = HashSet<Dialog>()
        // 依次打开启动页、首页，直到没有新的页面
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing && answered.add(dialog)) {
                out.append("== ").append(cls.simpleName).append(": dialog\n")
                visibleTexts(dialog.window!!.decorView, out)
                dialog.findViewById<View>(R.id.dialog_confirm).performClick()
                settle()
            }
            intent = shadowOf(activity).nextStartedActivity
        }
        val screen = activity!!
        out.append("== ").append(screen.javaClass.simpleName).append('\n')
        visibleTexts(screen.window.decorView, out)
        print(out)
        File("target").mkdirs()
        File("target/start-screen.txt").writeText(out.toString())
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // 等数据库读完再看界面
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    private fun visibleTexts(view: View, out: StringBuilder) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    }
}
