package app.ui

import android.view.View
import app.home.CollectionFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.RatingDialogFragment

/** Click handler shared by several screens; [action] selects which handler runs on [target]. */
class AddMoodClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Any other action value is ignored. Target must have the type its branch casts to, or the
     * click throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (action) {
            // The new-habit screen's search button.
            1 -> (target as CollectionFragment).toggleSearch()
            // The mood journal's next-month arrow.
            6 -> (target as MoodActivity).binding.viewPager.let { it.currentItem = it.currentItem + 1 }
            // The rating dialog's negative button.
            8 -> (target as RatingDialogFragment).dismissAndHideSystemUi()
        }
    }
}
