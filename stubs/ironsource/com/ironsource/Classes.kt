// Stand-in for ironSource / LevelPlay SDK internals (names R8 gave them); no registry serves it. Nothing
// is loaded, shown or logged.
package com.ironsource

import android.content.Context
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

class cf_2 {
    companion object {
        @JvmStatic
        fun c(owner: cf_2?, state: uf_2?) {}
    }
}

class e4_2 {
    companion object {
        @JvmStatic
        fun b(owner: e4_2?, listener: ImpressionDataListener?, data: ImpressionData?) {}
    }
}

class e8_2 {
    fun a(throwable: Throwable) {}

    companion object {
        @JvmStatic
        fun d(): e8_2 = e8_2()
    }
}

class ef_2 {
    companion object {
        @JvmStatic
        fun c(owner: ef_2, ad: InterstitialAd) {}
    }
}

class en

class g6_2 {
    companion object {
        @JvmStatic
        fun c(owner: g6_2?, banner: BannerAdView?) {}
    }
}

class gh {
    companion object {
        @JvmStatic
        fun f(owner: gh?, error: LevelPlayAdError?) {}

        @JvmStatic
        fun s(owner: gh?, info: LevelPlayAdInfo?) {}
        fun i(owner: gh) {}
    }
}

class gn

class jn

class kh {
    companion object {
        @JvmStatic
        fun f(info: AdInfo, owner: kh) {}

        @JvmStatic
        fun h(owner: kh?, state: lh?) {}

        @JvmStatic
        fun k(error: IronSourceError?, info: AdInfo?, owner: kh?) {}

        @JvmStatic
        fun o(error: IronSourceError?, owner: kh?) {}
    }
}

class kn

class lh

class ph {
    companion object {
        @JvmStatic
        fun l(owner: ph?, message: String?) {}
    }
}

class pn {
    object a {
        @JvmStatic
        fun b(listener: jn?, configuration: gn?) {}
    }

    companion object {
        @JvmStatic
        fun e(context: Context?, request: kn?, listener: jn?) {}

        @JvmStatic
        fun f(state: en, listener: jn) {}
        fun j(listener: jn) {}
    }
}

class r3_2 {
    class d_2

    object c {
        @JvmStatic
        fun c(owner: r3_2?, message: String?, state: d_2?) {}
    }
}

class th {
    companion object {
        @JvmStatic
        fun h(info: AdInfo?, owner: th?, placement: Placement?) {}

        @JvmStatic
        fun k(info: AdInfo?, owner: th?, placement: Placement?) {}

        @JvmStatic
        fun l(error: IronSourceError?, owner: th?) {}

        @JvmStatic
        fun i(info: AdInfo?, owner: th?) {}
    }
}

class uf_2

class vh {
    companion object {
        @JvmStatic
        fun d(context: Context?, request: LevelPlayInitRequest?, listener: LevelPlayInitListener?) {}

        @JvmStatic
        fun f(listener: LevelPlayInitListener?, configuration: gn?) {}
    }
}

class wh {
    companion object {
        @JvmStatic
        fun c(owner: wh?, then: Runnable?) {}
    }
}

class xf_2 {
    companion object {
        @JvmStatic
        fun d(request: InitRequest?, context: Context?, listener: InitListener?) {}
    }
}

class xk

class xp {
    companion object {
        @JvmStatic
        fun g(owner: xp, items: Array<xk>) {}

        @JvmStatic
        fun h(owner: xp) {}
    }
}

class yp {
    companion object {
        @JvmStatic
        fun i(owner: yp?, items: Array<xk>?) {}
    }
}

class dj {
    companion object {
        @JvmStatic
        fun P(owner: dj) {}
    }
}

class ln

object on {
    @JvmStatic
    fun g(owner: ln) {}
}

class af_2 {
    companion object {
        @JvmStatic
        fun f(owner: af_2) {}
    }
}

class jq {
    companion object {
        @JvmStatic
        fun c(owner: jq) {}
    }
}

class q5_2 {
    companion object {
        @JvmStatic
        fun d(owner: q5_2) {}
    }
}

class v_2 {
    companion object {
        @JvmStatic
        fun f(owner: v_2) {}
    }
}

class xa_2 {
    companion object {
        @JvmStatic
        fun K(owner: xa_2) {}
    }
}

class xl {
    companion object {
        @JvmStatic
        fun k(owner: xl) {}
    }
}

class y4_2 {
    companion object {
        @JvmStatic
        fun K(owner: y4_2) {}
    }
}
