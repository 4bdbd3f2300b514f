// Stand-in for the developer's private ad library (com.thanhlv.ads.lib); not served anywhere.
// An empty frame that would hold a native ad; ads never fill, so it stays empty.
package com.thanhlv.ads.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var ad: NativeAd? = null
    val nativeAd: NativeAd?
        get() = ad

    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }

    /** Drops the shown ad before another one is set. */
    fun a() {
        ad = null
    }

    /** Shows the loading state; nothing to show without an ad. */
    fun b() {}

    fun destroy() {
        ad?.destroy()
        ad = null
    }
}
