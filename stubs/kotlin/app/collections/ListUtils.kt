// Stand-in: the Kotlin standard library's Iterable.toList under the name R8 gave it (ListUtils.copyOf).
package app.collections

object ListUtils {
    @JvmStatic
    fun <T> copyOf(values: Iterable<T>): List<T> = values.toList()
}
