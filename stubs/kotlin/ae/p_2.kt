// Stand-in: the Kotlin standard-library collection function R8 merged under this name; T = Iterable.contains.
package ae

object p_2 {
    @JvmStatic
    fun T(values: Iterable<*>, element: Any?): Boolean = values.contains(element)
}
