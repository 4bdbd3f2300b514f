/*
 * Handles the options icon on a collection item. It first stores the tapped position as
 * imageIndex, which ShowCreateHabitAction later reads, then anchors a DropDownMenu to the icon
 * that offers that edit action and a ShowDialogAction for the item.
 */
package app.home

import android.view.View
import app.habit.model.TaskItem
import app.ui.callback.ImageCallback
import app.ui.DropDownMenu

class ItemOptionsClickListener(private val createCollectionFragment: CreateCollectionFragment) :
    ImageCallback<TaskItem> {
    override fun onItemBound(item: TaskItem) {

    }

    override fun onOptionsClick(v: View, position: Int, item: TaskItem) {
        createCollectionFragment.imageIndex = position

        DropDownMenu(
            createCollectionFragment.requireContext(),
            ShowCreateHabitAction(createCollectionFragment),
            ShowDialogAction(
                createCollectionFragment,
                item,
                position
            )
        ).apply {
            this.showAsDropDown(v)
        }
    }

}
