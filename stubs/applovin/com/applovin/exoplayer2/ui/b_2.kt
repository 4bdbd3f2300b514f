// Stand-in for AppLovin SDK internals (names R8 gave them); no registry serves it. Nothing is played.
package com.applovin.exoplayer2.ui

class b_2 {
    companion object {
        @JvmStatic
        fun b(owner: b_2) {}
    }
}
