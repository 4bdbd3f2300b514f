// Stand-in for InMobi SDK ad controllers (names R8 gave them); no registry serves it. Nothing is loaded.
package com.inmobi.ads.controllers

import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.zc_2

class a_2 {
    companion object {
        @JvmStatic
        fun a(owner: a_2?, response: zc_2?) {}

        @JvmStatic
        fun k(): String? = null

        @JvmStatic
        fun d(owner: a_2) {}
    }
}

class b_2 {
    companion object {
        @JvmStatic
        fun a(owner: b_2) {}

        @JvmStatic
        fun b(owner: b_2?, info: AdMetaInfo?) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic
        fun p(owner: e_2?, response: ByteArray?) {}
    }
}
