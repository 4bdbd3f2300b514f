package com.zalnovex.habittrackingandroid

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnovex.habittracker.habitplanner.R
import config.RemoteConfig
import di.dataModule
import di.repositoryModule
import di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : Application() {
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

    /** Loads the app-open ad and keeps it until shown. */
    inner class AppOpenAdManager {
        var appOpenAd: AppOpenAd? = null
        var isShowingAd = false
        private var isLoadingAd = false

        fun loadAd(context: Context) {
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
                        isLoadingAd = false
                    }
                })
        }
    }

    private lateinit var appOpenAdManager: AppOpenAdManager

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MyApplication)
            modules(dataModule, repositoryModule, viewModelModule)
        }
        RemoteConfig.getInstance().remoteConfig = FirebaseRemoteConfig.getInstance()
        appOpenAdManager = AppOpenAdManager()
    }

    fun loadAd(activity: Activity) {
        appOpenAdManager.loadAd(activity)
    }
}
