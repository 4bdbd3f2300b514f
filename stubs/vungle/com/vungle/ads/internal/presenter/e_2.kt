// Stand-in for Vungle SDK internals (names R8 gave them); no registry serves it. Nothing is loaded,
// shown or reported.
package com.vungle.ads.internal.presenter

class e_2 {
    companion object {
        @JvmStatic
        fun b(presenter: e_2) {}

        @JvmStatic
        fun f(presenter: e_2) {}
    }
}
