// Stand-in for AppLovin SDK internals (names R8 gave them); no registry serves it. Nothing is shown,
// loaded or reported.
package com.applovin.impl

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinPostbackListener

class ag {
    class c_2

    companion object {
        @JvmStatic
        fun a(owner: ag?, state: c_2?) {}
    }
}

class b5_2 {
    companion object {
        @JvmStatic
        fun f(owner: b5_2?, items: List<*>?, callback: p.q_2?) {}
    }
}

object bc_2 {
    @JvmStatic
    fun P(listener: AppLovinAdRewardListener?, ad: AppLovinAd?, response: Map<*, *>?) {}

    @JvmStatic
    fun Q(listener: AppLovinBidTokenCollectionListener?, token: String?) {}

    @JvmStatic
    fun S(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, adView: AppLovinAdView?) {}

    @JvmStatic
    fun g(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, adView: AppLovinAdView?) {}

    @JvmStatic
    fun l(listener: AppLovinPostbackListener?, url: String?) {}

    @JvmStatic
    fun m(listener: AppLovinBidTokenCollectionListener?, error: String?) {}

    @JvmStatic
    fun z(listener: AppLovinNativeAdEventListener?, ad: AppLovinNativeAd?) {}
}

class d9_2

class f4_2 {
    companion object {
        @JvmStatic
        fun d(owner: f4_2?, activity: Activity?) {}
    }
}

class gb {
    companion object {
        @JvmStatic
        fun c(owner: gb?, ad: com.applovin.impl.sdk.ad.b_2?, then: Runnable?) {}
    }
}

class ig_2 {
    companion object {
        @JvmStatic
        fun f(owner: ig_2?, message: String?) {}
    }
}

class l5_2

open class m2_2 {
    interface a_2 {
        fun a(input: Bundle): m2_2
    }
}

class k6_2 {
    object f_2 {
        @JvmStatic
        fun b(input: Bundle): m2_2 = m2_2()
    }
}

class o5_2

class p1_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun e(owner: a_2?, ad: l5_2?) {}

            @JvmStatic
            fun h(owner: a_2?, request: d9_2?, response: o5_2?) {}

            @JvmStatic
            fun j(owner: a_2?, message: String?) {}
        }
    }
}

object yq {
    @JvmStatic
    fun b(input: Bundle): m2_2 = m2_2()
}

class xq {
    class a_2 {
        companion object {
            @JvmStatic
            fun d(owner: a_2?, error: Exception?) {}
        }
    }
}
