// Stand-in: Kotlin standard-library collection functions R8 merged under this name; T = Iterable.contains,
// f0 = toList, k0 = toMutableList, c0 = last.
package ae

object p_2 {
    @JvmStatic
    fun T(values: Iterable<*>, element: Any?): Boolean = values.contains(element)

    @JvmStatic
    fun <T> f0(values: Iterable<T>): List<T> = values.toList()

    @JvmStatic
    fun <T> k0(values: Iterable<T>): MutableList<T> = values.toMutableList()

    @JvmStatic
    fun <T> c0(values: List<T>): T = values.last()
}
