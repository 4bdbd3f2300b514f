package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import app.challenge.AdInitializationListener
import app.challenge.RemoteConfigListener
import app.challenge.SplashBillingListener
import app.challenge.SplashTimer
import app.settings.getPrefs
import app.settings.isFirstOpen
import appconfig.AppConfig
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.d_2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity

/**
 * Launcher. Restores purchases, starts the ad SDK, fetches the remote config (update dialog and
 * first-launch notification), then after the countdown moves on: to the language screen on a first
 * open, else to MainActivity.
 */
class SplashActivity : BaseActivity() {
    var billingClient: d_2? = null
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    var hasNetwork = false
    var adLoaded = false
    var adShown = false
    var lastUpdateTime = 0L

    /** True while the update dialog holds the splash; the countdown then waits for it. */
    var updateDialogShowing = false

    private var restoredPro = false
    private var timer: SplashTimer? = null

    override fun bindViews() {
        setContentView(R.layout.activity_splash)
    }

    override fun initBillingClient() {
        billingClient = d_2(androidx.databinding.a_2(), this, PurchasesUpdatedListener { _, _ -> })
        billingClient!!.d0(SplashBillingListener(this))
    }

    override fun initViews() {
        val network = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // With no active network, activeNetworkInfo is null and this stays false.
        hasNetwork = network?.isConnected == true
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        // Without consent the ad SDK is not started on this screen.
        if (googleMobileAdsConsentManager.canRequestAds) {
            MobileAds.initialize(this, AdInitializationListener(this))
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        (remoteConfig.fetchAndActivate() as Task<Any>)
            .addOnCompleteListener(RemoteConfigListener(AppConfig(remoteConfig), this))
        // The countdown starts right after the config fetch is sent, so the two run side by side.
        timer = SplashTimer(this)
        timer!!.start()
    }

    /**
     * Restored purchases of either query make the user pro; only when neither finds one is pro
     * cleared. Pending purchases (state 4) do not count.
     */
    fun handlePurchases(purchases: List<*>) {
        // restoredPro is a field, so a purchase found by the first query keeps pro set when the
        // second call finds none.
        for (purchase in purchases) {
            purchase as Purchase
            // A purchase with no purchaseState entry reads as 1 and counts as restored.
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                restoredPro = true
                // With several counted purchases, the last one decides CURRENT_SUB.
                getPrefs().edit().putString("CURRENT_SUB", purchase.products.firstOrNull() ?: "").apply()
            }
        }
        getPrefs().edit().putBoolean("SETTINGS_IS_PRO", restoredPro).apply()
    }

    /** End of the countdown: goes on unless the update dialog is showing. */
    fun proceedUnlessUpdateShowing() {
        if (!updateDialogShowing) navigateNext()
    }

    fun navigateNext() {
        // Once the activity is finishing, a later call starts nothing, so the next screen is not
        // opened twice.
        if (isFinishing) return
        val next = if (isFirstOpen()) {
            Intent(this, ChangeLanguageActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        startActivity(next)
        finish()
    }

    /** Update in the update dialog: opens the app's store page. */
    override fun onDialogConfirmed() {
        // The flag is raised before the store screen starts, so it is already set when the app
        // goes to the background.
        MyApplication.ignoreOpenAd = true
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Without an app for market: links, the store's web page opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    override fun onDestroy() {
        // Cancelled so that the countdown does not fire after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
