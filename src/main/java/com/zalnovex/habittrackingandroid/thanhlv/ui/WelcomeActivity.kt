package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Intent
import android.view.View
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity

/**
 * Last first-open screen (the waiting screen, QuestionFO2Activity, asks for the notification permission):
 * start opens the home screen.
 */
class WelcomeActivity : BaseActivity() {

    override fun setupBinding() {
        setContentView(R.layout.activity_welcome)
    }

    override fun setupListeners() {
        findViewById<View>(R.id.btn_start)!!.setOnClickListener { openMain() }
    }

    private fun openMain() {
        // CLEAR_TOP clears activities above an existing MainActivity in the task, and finish()
        // removes this screen, so Back does not lead into the first-open flow.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
