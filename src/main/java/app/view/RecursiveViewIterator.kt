/*
 * Walks nested iterators depth-first in pre-order, keeping parent iterators on a stack while
 * transform's child iterators are read.
 */
package app.view

class RecursiveViewIterator<T>(
    private var current: Iterator<T>,
    private val transform: (T) -> Iterator<T>?,
) : Iterator<T> {
    private val stack = ArrayList<Iterator<T>>()

    override fun hasNext() =
        current.hasNext()

    override fun next(): T {
        val result = current.next()
        val iterator = transform(result)
        if (iterator != null && iterator.hasNext()) {
            stack.add(current)
            current = iterator
        } else {
            // Pops exhausted parents so hasNext stays accurate. Example: after a leaf that ends
            // both its own level and its parent's, the walk resumes at the grandparent.
            while (!current.hasNext() && stack.isNotEmpty())
                current = stack.removeAt(stack.lastIndex)
        }
        return result
    }
}
