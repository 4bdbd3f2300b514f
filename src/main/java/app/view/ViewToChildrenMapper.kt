/*
 * Supplies children for RecursiveViewIterator; non-ViewGroup views return null, so the walk treats
 * them as leaves.
 */
package app.view

import android.view.View
import android.view.ViewGroup

internal object ViewToChildrenMapper : (View) -> Iterator<View>? {
    override fun invoke(view: View): Iterator<View>? {
        val viewGroup = view as? ViewGroup
        return if (viewGroup != null) {
            ViewGroupChildIterator(viewGroup)
        } else {
            null
        }
    }
}
