// Stand-in for a Vungle SDK class; no registry serves it.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class a_2 {
    companion object {
        @JvmStatic
        fun b(platform: a_2, info: AppSetIdInfo) {}
    }
}
