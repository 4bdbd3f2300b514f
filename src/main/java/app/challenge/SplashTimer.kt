/*
 * Runs a 3.2-second countdown that pushes the remaining seconds into the splash activity. At the
 * end, it proceeds only when ads may be requested, there is no network, or an ad has loaded.
 */
package app.challenge

import android.os.CountDownTimer
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import java.util.concurrent.TimeUnit

class SplashTimer(val activity: SplashActivity) : CountDownTimer(3200, 1700) {
    override fun onFinish() {
        activity.lastUpdateTime = 0
        if (activity.googleMobileAdsConsentManager.canRequestAds ||
            !activity.hasNetwork ||
            activity.adLoaded
        ) {
            activity.proceedUnlessUpdateShowing()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left plus one, so 3200 ms gives 4 and 1500 ms gives 2.
        activity.lastUpdateTime = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
    }
}
