// Guava's ImmutableList under the name R8 gave it; Guava isn't in the build, so m (of(element)) is
// handed on to Kotlin's listOf.
package com.google.common.collect

object k_2 {
    /**
     * A null element is kept here; Guava's of throws NullPointerException.
     */
    @JvmStatic
    fun <E> m(element: E): List<E> = listOf(element)
}
