/*
 * Splash ad callback: on either outcome it clears the update-dialog flag, then navigates next if
 * an ad was shown, otherwise proceeds unless an update dialog shows.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.os.Handler
import android.os.Looper

class UpdateDialogHelper(private val activity: SplashActivity) : SplashConfirmCallback {
    override fun onAdDismissed() {
        activity.updateDialogShowing = false
        if (!activity.adShown) activity.proceedUnlessUpdateShowing()
        else activity.navigateNext()
    }

    override fun onAdFailed() {
        activity.updateDialogShowing = false
        if (!activity.adShown) {
            // On failure without a shown ad, proceeding waits 200 ms on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ activity.proceedUnlessUpdateShowing() }, 200)
        } else {
            activity.navigateNext()
        }
    }
}
