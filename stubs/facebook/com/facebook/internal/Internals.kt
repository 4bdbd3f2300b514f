// Stand-in for Facebook SDK internals (names R8 gave them); no registry serves it. Every feature is off,
// nothing is fetched, no file is listed.
package com.facebook.internal

import app.sdk.RequestBatch
import java.io.File
import java.io.FileFilter
import org.json.JSONArray
import org.json.JSONObject

class f0_2(val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = false
}

object g0_2 {
    @JvmStatic
    fun y(): Boolean = false

    /** A JSON object's entries as a map. */
    @JvmStatic
    fun h(json: JSONObject?): Map<String, Any?> = json?.keys()?.asSequence()?.associateWith { json.opt(it) } ?: emptyMap()

    /** A JSON array's items as a list. */
    @JvmStatic
    fun g(json: JSONArray): List<Any?> = (0 until json.length()).map { json.opt(it) }
}

object h0_2 {
    @JvmStatic
    fun c(batch: RequestBatch) {}
}

object l_2 {
    interface a_2 {
        fun f(enabled: Boolean)
    }

    enum class b_2 { CrashShield, ThreadCheck }

    @JvmStatic
    fun c(feature: b_2): Boolean = false
}

class p_2 {
    @JvmField
    var o: JSONArray? = null

    companion object {
        @JvmStatic
        fun h(applicationId: String?, force: Boolean): p_2? = null
    }
}

/** The device's attribution identifiers (a = the attribution id); none is read here. */
class a_2 {
    fun a(): String? = null

    object a_3 {
        @JvmStatic
        fun a(context: android.content.Context?): a_2? = null
    }
}
