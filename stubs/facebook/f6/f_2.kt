// Stand-in for a Facebook SDK app-events queue (renamed by R8); no registry serves it. It holds events
// but nothing sends them.
package f6

object f_2 {
    @JvmField
    val a: Set<Int> = emptySet()

    @JvmField
    val b: Set<Int> = emptySet()

    @JvmField
    var e = 0

    private val queue = ArrayList<Any?>()

    @JvmStatic
    fun b(): MutableList<Any?> = queue
}
