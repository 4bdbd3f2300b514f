package app.home

import app.habit.model.TaskItem
import app.ui.RewardAdHelper

/** "Delete" of a habit row's menu in CreateCollectionFragment: asks first, then RemoveItemAction. */
class ShowDialogAction(
    private val fragment: CreateCollectionFragment,
    private val item: TaskItem,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // Nothing is removed unless the dialog's confirm runs RemoveItemAction.
        RewardAdHelper.showDeleteItemDialog(fragment.requireContext(), 1, RemoveItemAction(fragment, item, position))
    }
}
