// Stand-in for Vungle SDK loaders (names R8 gave them); no registry serves it. Nothing is loaded.
package com.vungle.ads.internal.load

class c_2 {
    object c {
        @JvmStatic
        fun b(request: com.vungle.ads.internal.downloader.a_2.a_3?, owner: c_2?, downloader: com.vungle.ads.internal.downloader.c_2?) {}
    }
}

class d_2 {
    object a {
        @JvmStatic
        fun a(owner: d_2?, response: pd.l_2?, client: com.vungle.ads.internal.network.d_2?) {}
    }
}
