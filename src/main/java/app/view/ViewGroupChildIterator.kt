/*
 * Iterates a ViewGroup's children by index and reads childCount on every hasNext call.
 */
package app.view

import android.view.View
import android.view.ViewGroup

internal class ViewGroupChildIterator(private val group: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean =
        index < group.childCount

    override fun next(): View {
        val nextView = group.getChildAt(index++)
        return nextView ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps the index back so the child that shifts into the removed slot is not skipped.
        group.removeViewAt(--index)
    }
}
