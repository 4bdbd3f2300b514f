// Stand-in for Mintegral SDK settings types (names R8 gave them); no registry serves it. No setting is
// found.
package com.mbridge.msdk.c

class g_2

class h_2 {
    fun b(appId: String?): g_2? = null
}
