// Stand-in for the Facebook SDK's CodelessManager (renamed by R8); no registry serves it. Codeless
// indexing is off: no session id, no indexer.
package g6

import java.util.concurrent.atomic.AtomicBoolean

object b_2 {
    class Indexer {
        fun c() {}
    }

    @JvmField
    var d: Indexer? = null
    @JvmField
    var e: String? = null
    @JvmField
    val g = AtomicBoolean(false)
    @JvmField
    var h = false

    @JvmStatic
    fun a(): String? = null
}
