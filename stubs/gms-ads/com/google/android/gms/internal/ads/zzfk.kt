// Stand-in for a Google Mobile Ads internal logger; no registry serves it. Logs nothing.
package com.google.android.gms.internal.ads

object zzfk {
    @JvmStatic
    fun zzf(message: String, tag: String) {}
}
