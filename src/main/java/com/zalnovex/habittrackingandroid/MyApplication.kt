package com.zalnovex.habittrackingandroid

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.work.Configuration
import app.settings.getPrefs
import channels.NotificationChannels
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.AdResumeActivity
import config.RemoteConfig
import di.dataModule
import di.repositoryModule
import di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : Application(), Configuration.Provider, Application.ActivityLifecycleCallbacks {
    companion object {
        /** True while a full-screen ad is showing. */
        var adFullShowing = false

        /** Set before leaving the app on purpose (store, share, privacy), so no open ad follows. */
        var ignoreOpenAd = false
    }

    /** Tells whether the app may show its own screens (false while an open ad is up). */
    fun interface AdShowingListener {
        fun setShowing(showing: Boolean)
    }

    /** Whether the open ad may show: its remote flag is on and the user isn't pro. */
    inner class Frequency {
        /**
         * Both values are read on each call, so a remote change or a new pro state applies to the
         * next return.
         */
        fun canShow() = RemoteConfig.getInstance().getBoolean("android_ad_open_app") &&
            !getPrefs().getBoolean("SETTINGS_IS_PRO", false)
    }

    /** Loads the app-open ad and keeps it until shown. */
    inner class AppOpenAdManager {
        var appOpenAd: AppOpenAd? = null
        var isShowingAd = false
        var isLoadingAd = false
            private set
        val frequency = Frequency()

        fun loadAd(context: Context) {
            // A load in flight, or an ad already held and not yet shown, prevents a second
            // request.
            if (isLoadingAd || appOpenAd != null) return
            isLoadingAd = true
            AppOpenAd.load(
                context,
                getString(R.string.open_app_id),
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // appOpenAd stays null, so the next loadAd call tries again.
                        isLoadingAd = false
                    }
                })
        }

        /** Shows the loaded ad over the activity; without one, loads one and the app shows again. */
        fun showAdIfAvailable(activity: Activity, listener: AdShowingListener) {
            val ad = appOpenAd
            if (ad == null) {
                loadAd(activity)
                // With no ad ready, the app's screens are let through at once instead of waiting
                // for the load.
                listener.setShowing(true)
                return
            }
            // This is set before show, so a return to the app meanwhile does not start another
            // open ad.
            isShowingAd = true
            ad.fullScreenContentCallback = AppOpenAdCallback(this, listener, true, activity)
            ad.show(activity)
        }
    }

    /**
     * Set in onCreate, before any activity callback can read it.
     */
    lateinit var appOpenAdManager: AppOpenAdManager
    private var startedActivities = 0
    private var leftApp = false

    override fun onCreate() {
        super.onCreate()
        // Koin starts before any activity, so screens can resolve their view models.
        startKoin {
            androidContext(this@MyApplication)
            modules(dataModule, repositoryModule, viewModelModule)
        }
        // This is set in onCreate, before any activity starts and canShow reads remote config.
        RemoteConfig.getInstance().remoteConfig = FirebaseRemoteConfig.getInstance()
        appOpenAdManager = AppOpenAdManager()
        registerActivityLifecycleCallbacks(this)
        // Channels exist from API 26 on. Creating the same ID again on a later start can only
        // update its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(NotificationChannels.reminder(this))
        }
    }

    /** WorkManager starts on demand with this (library manifests, and so its own start, aren't merged). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** A return to the app (a screen starts after all had stopped) shows the open ad, unless suppressed. */
    override fun onActivityStarted(activity: Activity) {
        // The count is tested before it is raised, so only the first start after all screens
        // stopped gets past this. leftApp is false until the count first drops to 0, so the first
        // launch never shows the open ad.
        if (startedActivities++ > 0 || !leftApp) return
        if (ignoreOpenAd) {
            // The suppression covers one return only and is then cleared.
            ignoreOpenAd = false
        } else if (!adFullShowing && !appOpenAdManager.isShowingAd && appOpenAdManager.frequency.canShow()) {
            // The ad is shown by a separate activity started on top of this one.
            activity.startActivity(Intent(activity, AdResumeActivity::class.java))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Reaching 0 means no screen is started. Nothing in this class sets leftApp back to false.
        if (--startedActivities == 0) leftApp = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    fun loadAd(activity: Activity) {
        appOpenAdManager.loadAd(activity)
    }
}
