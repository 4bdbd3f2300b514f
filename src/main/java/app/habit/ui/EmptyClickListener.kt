package app.habit.ui

import android.view.View

/**
 * Clicks do nothing; the position argument is never stored or read.
 */
class EmptyClickListener(
    val adapter: TaskTimelineAdapter,
    position: Int
) : View.OnClickListener {
    // Clicks on this item are ignored.
    override fun onClick(view: View?) {
    }
}
