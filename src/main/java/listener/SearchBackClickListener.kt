package listener

import android.view.View
import app.home.CollectionFragment

/** [action] selects which handler runs on [target]. */
class SearchBackClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Other action values do nothing. With 3, the target must be a CollectionFragment.
     */
    override fun onClick(view: View) {
        when (action) {
            // The new-habit screen's back arrow, shown while searching: the search closes.
            3 -> (target as CollectionFragment).toggleSearch()
        }
    }
}
