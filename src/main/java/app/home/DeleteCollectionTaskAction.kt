/*
 * Asks the view model to remove the screen's habit from its collection, then closes the screen.
 */
package app.home

class DeleteCollectionTaskAction(private val fragment: CreateNewHabitFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.deleteTaskInCollection(fragment.task)
        fragment.parentFragmentManager.popBackStack()
    }
}
