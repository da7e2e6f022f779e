package com.lorlalia.dailyrecord.view.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorlalia.dailyrecord.R

/** Test-only host: holds SuiSuiFragment as the launcher's pager does and hands back to it. */
class SuiHostActivity : AppCompatActivity() {
    val fragment get() = supportFragmentManager.findFragmentById(android.R.id.content) as SuiSuiFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_DailyRecord)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SuiSuiFragment()).commitNow()
        }
    }

    @Deprecated("as LauncherActivity")
    override fun onBackPressed() {
        fragment.onBackPress()
    }
}
