// Stand-in for AppLovin SDK internals (names R8 gave them); no registry serves it. Nothing is shown,
// loaded or reported.
package com.applovin.impl.adview

import android.webkit.WebView

class a_2 {
    companion object {
        @JvmStatic
        fun p(owner: a_2) {}

        @JvmStatic
        fun n(owner: a_2, webView: WebView) {}
        fun d(view: WebView) {}
    }
}
