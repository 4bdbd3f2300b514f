// Stand-in for the Vungle SDK's NativeAd; no registry serves it and no ad is loaded, so a click on one
// does nothing. Only MoodBadClickListener's SDK branch (else) hands it a click.
package com.vungle.ads

import android.view.View

class NativeAd {
    companion object {
        @JvmStatic
        fun handleClick(ad: NativeAd, view: View?) {}
    }
}
