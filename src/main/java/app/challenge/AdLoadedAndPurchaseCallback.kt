/*
 * Serves as either a native-ad load listener or a billing listener, depending on what it was built
 * with. For ads, target must be a TemplateNativeView and payload a no-argument function. For
 * billing, target must be a SplashActivity and payload an o_2. A mismatch throws
 * ClassCastException at the cast.
 */
package app.challenge

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.thanhlv.ads.lib.TemplateNativeView
import ads.AdPaidEventListener

class AdLoadedAndPurchaseCallback(val target: KeyEvent.Callback, val payload: Any) :
    com.android.billingclient.api.l_2, NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = target as TemplateNativeView
        val onLoaded = payload as () -> Unit
        // If the host activity is finishing or destroyed, the ad is destroyed without being shown;
        // contexts that are not an AppCompatActivity skip this check.
        if (adView.context is AppCompatActivity) {
            if ((adView.context as AppCompatActivity).isFinishing) {
                nativeAd.destroy()
                return
            }
            val activity = adView.context as AppCompatActivity
            if ((activity.isDestroyed)) {
                nativeAd.destroy()
                return
            }
        }
        adView.setNativeAd(nativeAd)
        onLoaded.invoke()
        nativeAd.setOnPaidEventListener(AdPaidEventListener(nativeAd))
    }

    override fun b(billingResult: com.android.billingclient.api.g_2, purchases: List<*>) {
        val activity = target as SplashActivity
        val purchasesParams = payload as com.android.billingclient.api.o_2
        if (billingResult.a == 0) {
            activity.handlePurchases(purchases)
        }
        // Runs whatever billingResult.a is, and does nothing when billingClient is null.
        activity.billingClient?.c0(purchasesParams, MultiPurposeCallback(activity, 0))
    }
}
