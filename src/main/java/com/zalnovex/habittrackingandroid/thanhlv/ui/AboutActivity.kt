package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.view.View
import com.zalnovex.habittracker.habitplanner.R

/** Shows the app's name and version; back closes it. */
class AboutActivity : BaseActivity() {

    override fun setupBinding() {
        setContentView(R.layout.activity_about)
    }

    override fun setupListeners() {
        // The layout must contain btn_back; otherwise this throws on start.
        findViewById<View>(R.id.btn_back)!!.setOnClickListener { finish() }
    }
}
