package com.lorlalia.dailyrecord.record

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.view.fragment.RecordFragment

/** 测试用宿主：像首页一样承载记录页 */
class RecordHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_DailyRecord)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, RecordFragment()).commitNow()
        }
    }
}
