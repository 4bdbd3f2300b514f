/*
 * Removes the first task equal to the given one from the collection fragment and notifies the
 * adapter at the position captured when the action was built, so that position must still be the
 * item's index.
 */
package app.home

import app.habit.model.TaskItem

class RemoveItemAction(
    private val createCollectionFragment: CreateCollectionFragment,
    private val taskItem: TaskItem,
    private val position: Int
) :
    () -> Unit {
    override fun invoke() {
        try {
            createCollectionFragment.tasks.remove(taskItem)
            createCollectionFragment.taskAdapter?.notifyItemRemoved(position)
        } catch (e: Exception) {
        }
    }
}
