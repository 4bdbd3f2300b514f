package viewlookup

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks a child view up by id under [root]; null when the layout has none. */
object ChildViewFinder {
    /**
     * The root itself never matches, and a root that isn't a ViewGroup gives null.
     */
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    fun findChildView(id: Int, root: View): View? = find(id, root)
}
