package app.home

import android.view.View
import app.ui.callback.CheckItemCallback

class ItemRemoveListener(private val createNewHabitFragment: CreateNewHabitFragment) :
    CheckItemCallback {
    override fun onItemClicked(position: Int) {
        // A position outside tagNames removes nothing.
        if (position >= 0 && position < createNewHabitFragment.tagNames.size) {
            createNewHabitFragment.tagNames.removeAt(position)
            createNewHabitFragment.tagAdapter?.notifyItemRemoved(position)
        }

        // When the last tag is removed, the save button is hidden as well.
        if (createNewHabitFragment.tagNames.isEmpty()) {
            createNewHabitFragment.binding.content.saveButton.visibility = View.GONE
        }
    }
}
