// Stand-in for AppLovin SDK internals (names R8 gave them); no registry serves it. Nothing is shown,
// loaded or reported.
package com.applovin.impl.mediation.ads

class MaxAdViewImpl {
    companion object {
        @JvmStatic
        fun i(view: MaxAdViewImpl) {}
    }
}
