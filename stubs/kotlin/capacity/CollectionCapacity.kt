// Stand-in for the Kotlin standard library's mapCapacity (internal there, R8 moved it to this package):
// the initial capacity of a hash set or map that holds expectedSize entries without rehashing.
package capacity

object CollectionCapacity {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
