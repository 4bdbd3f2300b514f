package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity

/**
 * Last first-open screen. Start asks for the notification permission when it is not granted yet,
 * then opens the home screen whatever the answer.
 */
class WelcomeActivity : BaseActivity() {

    private val permission = Manifest.permission.POST_NOTIFICATIONS
    private val requestCode = 11256

    override fun setupBinding() {
        setContentView(R.layout.activity_welcome)
    }

    override fun setupListeners() {
        findViewById<View>(R.id.btn_start)!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                openMain()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) openMain()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
