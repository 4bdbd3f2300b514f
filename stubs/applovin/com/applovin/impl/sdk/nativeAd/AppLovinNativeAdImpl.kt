// Stand-in for an AppLovin SDK class; no registry serves it.
package com.applovin.impl.sdk.nativeAd

import app.mapping.Mapper
import com.applovin.impl.ql

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic
        fun z(mapper: Mapper, value: ql): Any? = null
    }
}

interface AppLovinNativeAd

interface AppLovinNativeAdEventListener
