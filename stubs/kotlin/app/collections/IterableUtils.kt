// Stand-in: the Kotlin standard library's Iterable.toList under the name R8 gave it.
package app.collections

object IterableUtils {
    @JvmStatic
    fun <T> toList(values: Iterable<T>): List<T> = values.toList()
}
