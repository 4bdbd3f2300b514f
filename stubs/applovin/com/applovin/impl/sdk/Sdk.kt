// Stand-in for AppLovin SDK internals (names R8 gave them); no registry serves it. The SDK never
// initialises and logs nothing.
package com.applovin.impl.sdk

import android.content.Context
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

class k_2 {
    companion object {
        @JvmStatic
        fun a(sdk: k_2?, listener: AppLovinSdk.SdkInitializationListener?) {}

        @JvmStatic
        fun i(sdk: k_2?, listener: AppLovinSdk.SdkInitializationListener?) {}

        @JvmStatic
        fun l(sdk: k_2?, configuration: AppLovinSdkInitializationConfiguration?) {}

        @JvmStatic
        fun g(sdk: k_2) {}
    }
}

class m_2 {
    companion object {
        @JvmStatic
        fun a(owner: m_2, listener: AppLovinBidTokenCollectionListener) {}
    }
}

class p_2 {
    companion object {
        @JvmStatic
        fun b(owner: p_2?, ad: com.applovin.impl.sdk.ad.b_2?, context: Context?) {}
    }
}

class t_2 {
    fun d(tag: String, message: String) {}
}

class w_2 {
    companion object {
        @JvmStatic
        fun e(owner: w_2?, message: String?) {}
    }
}
