// Stand-in for Vungle SDK internals (names R8 gave them); no registry serves it. Nothing is loaded,
// shown or reported.
package com.vungle.ads

import android.view.View

class o0_2 {
    object b {
        @JvmStatic
        fun a(ad: o0_2) {}

        @JvmStatic
        fun c(ad: o0_2) {}
    }

    companion object {
        @JvmStatic
        fun e(ad: o0_2, view: View) {}
    }
}

typealias `o0_2$b` = o0_2.b

class p_2

object `p_2$a` {
    @JvmStatic
    fun c(ad: p_2) {}
}

class w_2

object `w_2$a` {
    @JvmStatic
    fun d(ad: w_2) {}
}
