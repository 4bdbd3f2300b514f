// Stand-in for InMobi SDK ad controllers (names R8 gave them); no registry serves it. Nothing is loaded.
package com.inmobi.ads.controllers

import android.widget.RelativeLayout
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.i8_2
import com.inmobi.media.ib_2
import com.inmobi.media.zc_2

class a_2 {
    companion object {
        @JvmStatic
        fun a(owner: a_2?, response: zc_2?) {}

        @JvmStatic
        fun b(owner: a_2?, container: ib_2?) {}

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
        fun a(owner: b_2?, layout: RelativeLayout?) {}

        @JvmStatic
        fun b(owner: b_2?, info: AdMetaInfo?) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic
        fun p(owner: e_2?, response: ByteArray?) {}

        @JvmStatic
        fun s(owner: e_2?, extras: Map<*, *>?) {}
    }
}

class `a_2$e` {
    companion object {
        @JvmStatic
        fun a(state: i8_2, owner: a_2) {}
    }
}
