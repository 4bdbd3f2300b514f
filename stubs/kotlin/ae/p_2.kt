// Kotlin standard library collection functions under the name R8 gave them (ae.p_2), mapped onto the
// real ones; only the members the app calls.
package ae

object p_2 {
    /** Iterable.toList. */
    @JvmStatic
    fun <T> k0(items: Iterable<T>): List<T> = items.toList()
}
