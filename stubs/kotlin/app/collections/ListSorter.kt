// Kotlin standard library's MutableList.sortWith under the name R8 gave it, mapped onto the real one.
package app.collections

object ListSorter {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
