/*
 * When ad initialization completes, asks the application to load the app-open ad, but only if the
 * remote flag is on; the status is ignored.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import config.RemoteConfig

class AdInitializationListener(private val activity: SplashActivity) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        // Creates the shared RemoteConfig on first use so the non-null assertion below cannot hit
        // null.
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        if (RemoteConfig.instance!!.getBoolean("android_ad_open_app")) {
            (activity.application as MyApplication).loadAd(activity)
        }
    }
}
