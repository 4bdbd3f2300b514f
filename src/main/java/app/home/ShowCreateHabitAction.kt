/*
 * Opens the habit editor in edit-task-collection mode for the task whose menu was tapped, unless
 * the editor is already added. The host activity must be NewHabitActivity, or the cast throws.
 */
package app.home

import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity

class ShowCreateHabitAction(
    private val createCollectionFragment: CreateCollectionFragment
) : () -> Unit {
    override fun invoke() {
        (createCollectionFragment.requireActivity() as NewHabitActivity).also {
            if (!it.createHabitFragment.isAdded) {
                it.addFragment(it.createHabitFragment, "CreateNewHabitFragment")
                it.createHabitFragment.mode = CreateNewHabitFragment.Mode.EDITTASKCOLLECTION
                // imageIndex was set by ItemOptionsClickListener before the menu showed, so it
                // points at the tapped task.
                it.createHabitFragment.viewModel.editingTask =
                    createCollectionFragment.tasks[createCollectionFragment.imageIndex]
            }
        }
    }
}
