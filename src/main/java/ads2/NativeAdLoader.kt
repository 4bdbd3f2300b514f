/*
 * Keeps one shared loader that holds at most one interstitial, one rewarded ad and a queue of
 * prefetched native ads, with a flag per kind that blocks overlapping loads. Load methods fill
 * these slots through SDK callbacks, which clear the flags, and show methods attach a full-screen
 * listener and post a runnable on the main thread after a short delay. loadNativeAds prefetches by
 * calling itself again from its listener, while populateNativeAd moves one queued ad into a
 * TemplateNativeView or, with none queued, starts a direct load. NativeAdListener reads and writes
 * nativeLoading and nativeConfig.
 */
package ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import app.challenge.AdLoadedAndPurchaseCallback
import app.home.TaskRunnable
import app.runnable.FocusRequestRunnable
import dispatch.tasks.ScreenUpdateRunnable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.thanhlv.ads.lib.TemplateNativeView
import kotlinx.coroutines.runBlocking
import ads.AdPaidEventListener
import java.util.concurrent.ArrayBlockingQueue

class NativeAdLoader(val context: Context) {

    val loadingDialog = LoadingDialogFragment()
    val placeholderId = ""
    val emptyAdId = ""

    /**
     * Set while a native load is pending; the listeners clear it, and populateNativeAd defers its
     * direct load while it is set.
     */
    var nativeLoading = false
    var interstitialLoading = false
    var rewardedLoading = false

    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    var nativeAdView: TemplateNativeView? = null

    /**
     * Filled by loadNativeAds and drained by populateNativeAd; it holds up to 10, and add throws
     * IllegalStateException when full.
     */
    val nativeAdQueue = ArrayBlockingQueue<NativeAd>(10)
    /**
     * Number of loads started in the current prefetch round; loadNativeAds resets it to zero when
     * the round stops.
     */
    var nativeLoadCount = 0
    /**
     * Shared by every config, so the unit chosen depends on all earlier calls to nextAdUnitId.
     */
    var rotationIndex = 0

    var nativeConfig = AdConfig()
    var interstitialConfig = AdConfig()

    fun loadInterstitial(config: AdConfig,onLoaded: () -> Unit, onFailed: () -> Unit) {
        // A repeat call while loading or while an ad is held returns at once and invokes neither
        // callback.
        if (interstitialLoading || interstitialAd != null) return
        interstitialLoading = true
        // Stored so showInterstitial can reload with the same config after finding no ad.
        interstitialConfig = config

        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            config.id.ifEmpty { emptyAdId },
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialLoading = false
                    interstitialAd = ad
                    ad.onPaidEventListener = com.applovin.impl.sdk.ad.f_2(ad, 5)
                    onLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialLoading = false
                    interstitialAd = null
                    onFailed()
                }
            }
        )
    }

    fun showInterstitial(activity: FragmentActivity, onDismissed: () -> Unit, onShowFailed: () -> Unit, withLoading :  Boolean, onShown: () -> Unit = {}) {
        if (interstitialAd != null) {
            if (withLoading) {
                // The single loadingDialog instance is reused, so isAdded keeps it from being
                // shown twice; the cast assumes an AppCompatActivity.
                if (!activity.isFinishing && !loadingDialog.isAdded)
                    loadingDialog.show((activity as AppCompatActivity).supportFragmentManager, "")
            }

            interstitialAd?.fullScreenContentCallback = InterstitialFullScreenListener(this,onDismissed, withLoading,onShowFailed,activity, onShown)
            // The full-screen listener is set first, then the runnable is posted on the main
            // looper after 900 ms when the dialog is shown, 100 ms otherwise.
            Handler(Looper.getMainLooper()).postDelayed(
                TaskRunnable(11, activity, this),
                if (withLoading) 900 else 100
            )
        } else {
            // With no ad ready it starts a reload with no-op callbacks and calls onDismissed at
            // once, so the caller carries on as if the ad had closed.
            loadInterstitial(interstitialConfig, NoOpCallback, NoOpCallback)
            onDismissed()
        }
    }

    // Cycles through the three ad unit ids of the config, falling back to the empty id.
    fun nextAdUnitId(config: AdConfig): String {
        // Pre-increment means the first call yields 1 and returns id2, then 2 gives id3, then 0
        // gives id, and the cycle repeats.
        val next = ++rotationIndex % 3
        return when (next) {
            0 -> if (config.id.isEmpty()) emptyAdId else config.id
            1 -> if (config.id2.isEmpty()) emptyAdId else config.id2
            else -> if (config.id3.isEmpty()) emptyAdId else config.id3
        }
    }

    /**
     * Each load's listener calls this method again, so the chain runs until the queue holds number
     * ads or the count passes number. With number 1 and an empty queue, count 0 starts a load and
     * becomes 1. If that load fails, count 1 still passes and a second load starts. Count 2 then
     * fails the check, and the else branch resets the count and nativeLoading.
     */
    fun loadNativeAds(context: Context, nativeAdNormal: AdConfig,number: Int) {
        // Stored so the listeners below and NativeAdListener reload with the same config.
        nativeConfig = nativeAdNormal
        nativeLoading = true

        if (nativeAdQueue.size < number && nativeLoadCount <= number) {
            runBlocking {
                val nextId = nextAdUnitId(nativeAdNormal)
                println("$nextId")
                val adLoader = AdLoader.Builder(context, nextId)
                    .forNativeAd { nativeAdQueue.add(it) }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            nativeLoading = false
                            // Both outcomes recurse with the stored nativeConfig, which later
                            // calls may have replaced.
                            loadNativeAds(context, nativeConfig, number)
                            println("")
                        }
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            nativeLoading = false
                            loadNativeAds(context, nativeConfig, number)
                            println("")
                        }
                    })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
                // Counted when the request is sent, not when it succeeds, so failed loads also use
                // up the round.
                nativeLoadCount++
            }
        } else {
            nativeLoadCount = 0
            nativeLoading = false
        }
    }

    fun showRewarded(activity: Activity, onRewarded: () -> Unit, onUnavailable: () -> Unit, onDismissed: () -> Unit) {
        if (rewardedAd != null) {
            // Unlike showInterstitial, the dialog is shown on every call here, and the runnable is
            // posted after 1000 ms.
            if (!activity.isFinishing && !loadingDialog.isAdded)
                loadingDialog.show((activity as AppCompatActivity).supportFragmentManager, "")

            rewardedAd?.fullScreenContentCallback = RewardedFullScreenListener(this,onRewarded, onDismissed,activity)
            Handler(Looper.getMainLooper()).postDelayed(ScreenUpdateRunnable(20, activity, this), 1000)
        } else {
            // No reload is started here, unlike showInterstitial.
            onUnavailable()
        }
    }

    /** Loads a rewarded ad for showRewarded; one load at a time. */
    fun loadReward(id: String, onAdLoaded: () -> Unit, onAdLoadFailed: () -> Unit) {
        // Duplicate calls return without invoking either callback; RewardedLoadCallback clears
        // rewardedLoading when the load ends.
        if (rewardedLoading || rewardedAd != null) return
        rewardedLoading = true
        RewardedAd.load(context, id, AdRequest.Builder().build(), RewardedLoadCallback(this, onAdLoadFailed, onAdLoaded))
    }

    /**
     * Polls one ad, which is null when the queue is empty, and tops the queue up toward two. With
     * no queued ad, the template's current ad stays, or an empty template gets a direct load whose
     * results go to AdLoadedAndPurchaseCallback and NativeAdListener. A queued ad that differs
     * from the shown one replaces it.
     */
    fun populateNativeAd(context: Context, layout: FrameLayout) {
        val nativeAd = nativeAdQueue.poll()

        // For example, polling from a queue of 2 leaves 1, so a prefetch round asking for 2
        // starts.
        if (nativeAdQueue.size < 2) {
            loadNativeAds(context, nativeConfig, 2)
        }

        val templateView = layout.children.firstOrNull { it is TemplateNativeView } as? TemplateNativeView
        // Without a template child the whole layout is hidden and nothing else runs.
        templateView ?: run {
            layout.visibility = View.GONE
            return
        }

        nativeAd?.setOnPaidEventListener(AdPaidEventListener(nativeAd))
        println("$nativeAd --- ${nativeAdQueue.size}")
        layout.visibility = View.VISIBLE

        // Queue empty but the template already shows an ad: keep it as it is.
        if (nativeAd == null && templateView.nativeAd != null) {
            nativeAdView = templateView
            return
        }

        if (nativeAd == null) {
            val adConfig = nativeConfig

            if (templateView.nativeAd == null) {
                val onLoaded: () -> Unit = {
                    layout.removeAllViews()
                    layout.addView(templateView)
                    nativeAdView = templateView
                }

                // NativeAdListener calls this only when the direct load fails and the queue is
                // also empty.
                val onFailed: () -> Unit = {
                    layout.visibility = View.GONE
                }

                templateView.b()
                // The direct load takes the next unit in the shared rotation, so it also advances
                // the prefetch rotation.
                val adId = nextAdUnitId(adConfig)
                println("jdoe load loadNativeAdNormal id ===== $adId")

                val adLoader = AdLoader.Builder(context, adId)
                    .forNativeAd(AdLoadedAndPurchaseCallback(templateView, onLoaded))
                    .withAdListener(NativeAdListener(this, context, templateView, onFailed))
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    .build()

                // Only one native load runs at a time; if one is pending, the built loader is
                // handed to FocusRequestRunnable after 1.5 s instead.
                if (!nativeLoading) {
                    nativeLoading = true
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(FocusRequestRunnable(22, this, adLoader), 1500)
                }
            }
        }

        if (templateView.nativeAd != null) {
            // Swap only when the polled ad differs from the displayed one, then re-add the
            // template to the layout.
            if (nativeAd != null && nativeAd != templateView.nativeAd) {
                templateView.a()
                templateView.setNativeAd(nativeAd)
                layout.removeAllViews()
                layout.addView(templateView)
            }
        } else {
            // An empty template takes the polled ad directly, if there is one.
            nativeAd?.let { templateView.setNativeAd(it) }
        }
        nativeAdView = templateView
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: NativeAdLoader? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * inside synchronized stops two threads from creating two loaders. The first caller's
         * context is kept, and later contexts are ignored.
         */
        fun getInstance(context: Context): NativeAdLoader {
            return instance ?: synchronized(this) {
                instance ?: NativeAdLoader(context).also { instance = it }
            }
        }
    }
}
