// Stand-in for Google Mobile Ads; no registry serves it. Ads never fill.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.OnPaidEventListener

/** Never created, since no native ad ever loads. */
abstract class NativeAd {
    abstract fun destroy()
    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
