package app.home

import android.view.View
import app.habit.model.TaskItem

/** The rewarded ad of the slot gate (DispatchRunnable 6): earned, the habit is taken. */
class ConsentAcceptListener(private val fragment: CollectionFragment, private val item: TaskItem) : () -> Unit {
    override fun invoke() {
        // The loading view is hidden before the habit is taken.
        fragment.binding.frameC.visibility = View.GONE
        // Only an earned reward reaches this call; the other listeners just hide the loading view.
        CollectionFragment.onHabitSelected(fragment, item)
    }
}

/** No rewarded ad to show: the loading view goes and the habit stays locked. */
class ConsentDismissListener(private val fragment: CollectionFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.frameC.visibility = View.GONE
    }
}

/** The rewarded ad closed without a reward: the habit stays locked. */
class ConsentCloseListener(private val fragment: CollectionFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.frameC.visibility = View.GONE
    }
}
