/*
 * Listens to a direct native ad load started by populateNativeAd. On success or failure it clears
 * the loader's nativeLoading flag and asks for one more queued ad. After a failure it shows an
 * already queued ad in the template's parent, or runs onFailed when the queue is empty.
 */
package ads2

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.thanhlv.ads.lib.TemplateNativeView

class NativeAdListener(
    private val adManager: NativeAdLoader,
    private val context: Context,
    private val nativeAdView: TemplateNativeView,
    private val onFailed: () -> Unit
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        println("jdoe load loadNativeAdNormal id ====onAdFailedToLoad= ${!adManager.nativeAdQueue.isEmpty()}")
        adManager.nativeLoading = false
        adManager.loadNativeAds(context, adManager.nativeConfig,1)

        if (!adManager.nativeAdQueue.isEmpty()) {
            // The template must sit directly in a FrameLayout, or this cast throws;
            // populateNativeAd then fills that layout from the queue.
            val parent = nativeAdView.parent as FrameLayout
            adManager.populateNativeAd(context, parent)
        } else {
            onFailed()
        }
    }

    override fun onAdLoaded() {
        // Only the flag and the queue are handled here; placing the loaded ad is left to the
        // forNativeAd handler registered in populateNativeAd.
        super.onAdLoaded()
        adManager.nativeLoading = false
        adManager.loadNativeAds(context, adManager.nativeConfig,1)
        println("jdoe load loadNativeAdNormal id ====onAdLoaded= ")
    }
}
