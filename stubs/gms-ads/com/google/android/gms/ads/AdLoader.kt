// Stand-in for Google Mobile Ads; no registry serves it. Ads never fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/** Every load fails with no fill. */
class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        /**
         * The listener is dropped, as are the options below; the real builder keeps both.
         */
        fun forNativeAd(onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(listener)
    }
}
