// Stand-in: the Kotlin standard library's Iterable.toList under the names R8 gave it (ListUtils.copyOf,
// p_2.f0 = ae.p_2.f0).
package app.collections

object ListUtils {
    @JvmStatic
    fun <T> copyOf(values: Iterable<T>): List<T> = values.toList()
}

typealias p_2 = ae.p_2
