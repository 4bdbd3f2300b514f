package app.home

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.habit.intent.CollectionIntent
import app.habit.model.TaskItem
import app.habit.state.CollectionState
import app.habit.viewmodel.CollectionViewModel
import app.ui.adapter.BaseBindingFragment
import app.ui.adapter.BindingListAdapter
import app.ui.binding.AbstractListBinding
import app.ui.DropDownMenu
import app.ui.RewardAdHelper
import app.util.setImageFromPath
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity
import kotlinx.coroutines.launch

/**
 * One collection (fragment_detail_collection): its image, name and habits. A habit row opens the
 * habit through the slot gate (HabitItemListener); the user's own collections can be edited or
 * deleted from the edit menu.
 */
class DetailCollectionFragment : BaseBindingFragment<AbstractListBinding>(AbstractListBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0

        fun getViewModel(fragment: DetailCollectionFragment) = fragment.viewModel

        /** Opens the habit in the new-habit form, to be added to the routine. */
        fun openHabit(fragment: DetailCollectionFragment, item: TaskItem) = HabitItemListener(fragment).onItemAdd(item)
    }

    /**
     * Matched by id against posted edits, and replaced by each one for this collection.
     */
    var collection = HabitCollection()
    val viewModel: CollectionViewModel by activityViewModels()
    private var items: BindingListAdapter<TaskItem>? = null

    override fun initViews(view: View) {
        items = BindingListAdapter<TaskItem>(R.layout.item_detail_collection, layoutInflater, HabitDiffCallback())
            .also { it.listener = HabitItemListener(this) }
        binding.setItems(items)
        // Only collections marked isEdit get the edit menu; the rest stay read-only.
        binding.editButton.visibility = if (collection.isEdit) View.VISIBLE else View.GONE
        showCollection()
        // An edit of this collection, or a habit removed from it, posts the stored collection.
        lifecycleScope.launch {
            viewModel.collectionsState.collect {
                // Edits of other collections are ignored, and isAdded skips posts that arrive
                // after the fragment was removed.
                if (it is CollectionState.EditCollection && it.info.id == collection.id && isAdded) {
                    collection = it.info
                    showCollection()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.backButton.setOnClickListener(CalendarClickListener(this, 3))
        binding.editButton.setOnClickListener {
            DropDownMenu(requireContext(), { editCollection() }, { deleteCollection() }).showAsDropDown(it)
        }
    }

    private fun showCollection() {
        binding.collectionTitle.text = collection.name
        // A null or empty path keeps the current icon instead of clearing it.
        collection.image?.takeIf { it.isNotEmpty() }?.let { binding.collectionIcon.setImageFromPath(it) }
        val tasks = collection.task.orEmpty()
        binding.taskCountText.text = getString(R.string.number_of_habits, tasks.size)
        // A copy is submitted, so later changes to the collection's list do not reach the
        // adapter's list.
        items?.submitList(tasks.toList())
    }

    /** Opens CreateCollectionFragment on this collection. */
    private fun editCollection() {
        // Posted before the form replaces this screen.
        viewModel.postCollection(collection)
        (requireActivity() as NewHabitActivity).replaceFragment(CreateCollectionFragment(), "CreateCollectionFragment")
    }

    private fun deleteCollection() {
        RewardAdHelper.showDeleteItemDialog(requireContext(), 3) {
            // trySend does not suspend; the screen pops whether or not the channel took the event.
            viewModel.refreshChannel.trySend(CollectionIntent.DeleteCollection(collection))
            parentFragmentManager.popBackStack()
        }
    }
}
