// Stand-in for the Mintegral SDK logger (name R8 gave it); no registry serves it. Logs nothing.
package com.mbridge.msdk.foundation.tools

object ad_2 {
    @JvmStatic
    fun a(tag: String, message: String) {}
}
