// Stand-in: Kotlin standard-library collection functions R8 merged under this name; k0 = toMutableList.
package ae

object p_2 {
    @JvmStatic
    fun <T> k0(values: Iterable<T>): MutableList<T> = values.toMutableList()
}
