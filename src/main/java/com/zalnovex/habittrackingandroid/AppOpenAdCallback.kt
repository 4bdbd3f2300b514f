/*
 * Keeps the shared AppOpenAdManager state in step with the full-screen events of an app open ad.
 * Dismissal and show failure run the same steps: drop the held ad, clear isShowingAd, pass true to
 * the listener, and maybe reload. A successful show passes false and drops the ad too.
 */
package com.zalnovex.habittrackingandroid

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.util.ViewUtils

class AppOpenAdCallback (private val adManager: MyApplication.AppOpenAdManager,
                         private val showingListener: MyApplication.AdShowingListener,
                         private val retryShow: Boolean,
                         private val activity: Activity
):
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        adManager.appOpenAd = null
        adManager.isShowingAd = false
        showingListener.setShowing(true)
        // Reloads only when both the frequency check and retryShow allow it; otherwise appOpenAd
        // stays null.
        if (adManager.frequency.canShow() && retryShow){
            adManager.loadAd(activity)
        }

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        adManager.appOpenAd = null
        adManager.isShowingAd = false
        showingListener.setShowing(true)
        if (adManager.frequency.canShow() && retryShow){
            adManager.loadAd(activity)
        }
    }

    override fun onAdShowedFullScreenContent() {
        showingListener.setShowing(false)
        adManager.appOpenAd = null
        ViewUtils.onAdShown(activity)
    }
}
