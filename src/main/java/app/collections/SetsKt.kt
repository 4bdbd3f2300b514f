/*
 * Builds a new LinkedHashSet of this set, then element, keeping order; receiver untouched.
 */
package app.collections

import capacity.CollectionCapacity

operator fun <T> Set<T?>.plus(element: T?): LinkedHashSet<T?> {
    val result = LinkedHashSet<T?>(CollectionCapacity.mapCapacity(this.size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
