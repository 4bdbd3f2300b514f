// Stand-in for InMobi SDK internals (names R8 gave them); no registry serves it. Nothing is loaded,
// rendered or logged.
package com.inmobi.media

import android.content.Context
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
        fun b(owner: g6_2?, message: String?) {}
    }
}

class o8_2 {
    companion object {
        @JvmStatic
        fun a(owner: o8_2?, view: w8_2?, parent: ViewGroup?) {}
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
