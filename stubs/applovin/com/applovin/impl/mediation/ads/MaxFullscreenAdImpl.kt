// Stand-in for AppLovin SDK internals (names R8 gave them); no registry serves it. Nothing is shown.
package com.applovin.impl.mediation.ads

class MaxFullscreenAdImpl {
    companion object {
        @JvmStatic
        fun l(ad: MaxFullscreenAdImpl) {}
    }
}
