/*
 * Callback that hides the picker container, then redraws the create-habit fragment for its
 * selected task.
 */
package app.home

import android.view.View

internal class HideProgressAction(private val owner: CreateNewHabitFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.pickerContainer.visibility = View.GONE
        owner.updateViewBasedOnMode(owner.selectedTask)
    }
}
