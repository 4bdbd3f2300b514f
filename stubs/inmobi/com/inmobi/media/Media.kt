// Stand-in for InMobi SDK internals (names R8 gave them); no registry serves it. Nothing is loaded,
// rendered or logged.
package com.inmobi.media

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.commons.core.configs.AdConfig

class e5_2 {
    fun b(tag: String, message: String) {}

    fun c(tag: String?, message: String) {}
}

class g6_2 {
    companion object {
        @JvmStatic
        fun a(owner: g6_2?, message: String?) {}

        @JvmStatic
        fun b(owner: g6_2?, message: String?) {}

        @JvmStatic
        fun c(owner: g6_2, message: String) {}
    }
}

class c8_2

class i8_2

class ib_2 {
    companion object {
        @JvmStatic
        fun a(owner: ib_2, message: String) {}

        @JvmStatic
        fun a(owner: ib_2) {}
    }
}

class j8_2 {
    companion object {
        @JvmStatic
        fun a(value: Any?, owner: j8_2) {}
    }
}

class o8_2 {
    companion object {
        @JvmStatic
        fun a(owner: o8_2?, view: w8_2?, parent: ViewGroup?) {}

        @JvmStatic
        fun b(reference: java.lang.ref.WeakReference<*>) {}
        fun a(owner: o8_2?, target: c8_2?, view: View?) {}
    }
}

class qe_2 {
    companion object {
        @JvmStatic
        fun a(config: AdConfig.WebAssetCacheConfig?, owner: qe_2?, context: Context?) {}
    }
}

object v0_2 {
    @JvmStatic
    fun a(info: AppSetIdInfo) {}
}

class w8_2

class zc_2

class ae_2 {
    companion object {
        @JvmStatic
        fun a(owner: ae_2) {}
    }
}

class d6_2 {
    companion object {
        @JvmStatic
        fun c(owner: d6_2) {}
    }
}

class e9_2 {
    companion object {
        @JvmStatic
        fun C(owner: e9_2) {}

        @JvmStatic
        fun D(owner: e9_2, info: com.inmobi.ads.AdMetaInfo) {}
        fun B(owner: e9_2) {}
    }
}

class fb_2 {
    companion object {
        @JvmStatic
        fun b(owner: fb_2) {}
    }
}

object hd_2 {
    @JvmStatic
    fun a(values: HashMap<*, *>) {}
}

class m1_2 {
    companion object {
        @JvmStatic
        fun g(owner: m1_2) {}

        @JvmStatic
        fun c(owner: m1_2) {}
    }
}

object o2_2 {
    object b_2 {
        @JvmStatic
        fun a(items: List<*>) {}
    }
}

class w7_2 {
    companion object {
        @JvmStatic
        fun e(owner: w7_2) {}
    }
}

class oe_2 {
    companion object {
        @JvmStatic
        fun a(owner: oe_2) {}
    }
}

class s0_2 {
    companion object {
        @JvmStatic
        fun a(owner: s0_2) {}
    }
}

object `h2_2$b_2$a` {
    @JvmStatic
    fun a(view: android.webkit.WebView) {}
}

class t4_2 {
    companion object {
        @JvmStatic
        fun a(owner: t4_2, view: View) {}
    }
}
