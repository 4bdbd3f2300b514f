package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.os.Handler
import android.os.Looper

class UpdateDialogHelper(private val activity: SplashActivity) : UpdateDialog.ConfirmCallback {
    override fun onAdDismissed() {
        activity.isProUser = false
        if (!activity.adShown) activity.startCountdown()
        else activity.navigateNext()
    }

    override fun onAdFailed() {
        activity.isProUser = false
        if (!activity.adShown) {
            // The failure path waits 200 ms before the countdown. The dismissal path starts it at
            // once.
            Handler(Looper.getMainLooper()).postDelayed({ activity.startCountdown() }, 200)
        } else {
            activity.navigateNext()
        }
    }
}
