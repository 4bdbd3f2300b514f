package app.ui

import android.view.View
import app.home.CollectionFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.RatingDialogFragment

/** Click handler shared by several screens; [action] selects which handler runs on [target]. */
class NextMonthClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Any other action value does nothing.
     */
    override fun onClick(view: View) {
        when (action) {
            // The new-habit screen's search close button.
            1 -> (target as CollectionFragment).toggleSearch()
            // The mood journal's previous-month arrow.
            7 -> (target as MoodActivity).binding.viewPager.let { it.currentItem = it.currentItem - 1 }
            // The rating dialog's positive button: the listener hears the rating, then the dialog
            // closes, as app.runnable.ActionRunnable (8) does.
            8 -> {
                val dialog = target as RatingDialogFragment
                // The listener is nullable; with none set, the rating is dropped but the dialog
                // still closes. dismissAllowingStateLoss closes it even after state was saved.
                dialog.listener?.onRatingChanged(dialog.rating)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
