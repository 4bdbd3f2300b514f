package app.home

import app.habit.intent.CollectionIntent
import app.listener.OnItemClickAdapter
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity

/**
 * A cell of the collections grid: the unnamed first cell makes a new collection, any other one
 * opens that collection.
 */
class CollectionClickListener(private val fragment: CollectionFragment) : OnItemClickAdapter {
    override fun onItemClick(position: Int) {
        // A position outside the current list is ignored.
        val collection = fragment.collectionAdapter?.currentList?.getOrNull(position) ?: return
        val activity = fragment.requireActivity() as NewHabitActivity
        // An empty name marks the create cell, so a stored collection with an empty name would
        // open the create screen too.
        if (collection.name.isEmpty()) {
            // Idle is the create state CreateCollectionFragment waits for.
            fragment.viewModel.refreshChannel.trySend(CollectionIntent.Dismiss)
            activity.replaceFragment(CreateCollectionFragment(), "CreateCollectionFragment")
        } else {
            // The tapped collection is set on the detail screen before it is shown.
            activity.replaceFragment(DetailCollectionFragment().also { it.collection = collection }, "DetailCollectionFragment")
        }
    }
}
