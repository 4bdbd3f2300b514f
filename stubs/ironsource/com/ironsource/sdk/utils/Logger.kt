// Stand-in for the ironSource SDK logger; no registry serves it. Logs nothing.
package com.ironsource.sdk.utils

object Logger {
    @JvmStatic
    fun i(tag: String, message: String) {}
}
