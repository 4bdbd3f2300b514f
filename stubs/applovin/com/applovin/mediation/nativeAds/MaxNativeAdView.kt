// Stand-in for AppLovin's native ad and its view, with the members R8 gave them that the merged click
// and runnable classes call; no registry serves them. Nothing is loaded, shown or reported.
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAd

class MaxNativeAdView {
    companion object {
        @JvmStatic
        fun b(ad: MaxNativeAd, view: View) {}

        @JvmStatic
        fun c(view: MaxNativeAdView) {}
    }
}
