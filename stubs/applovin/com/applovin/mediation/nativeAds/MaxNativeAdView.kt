// Stand-in for the AppLovin SDK's native ad view; no registry serves it. Nothing is shown.
package com.applovin.mediation.nativeAds

class MaxNativeAdView {
    companion object {
        @JvmStatic
        fun c(view: MaxNativeAdView) {}
    }
}
