// Stand-in for an InMobi SDK class; no registry serves it.
package com.inmobi.media

import android.content.DialogInterface
import android.webkit.JsResult

class `ib_2$h` {
    companion object {
        @JvmStatic
        fun b(result: JsResult?, dialog: DialogInterface?, which: Int) {}
    }
}
