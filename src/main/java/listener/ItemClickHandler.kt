package listener

import app.habit.model.TaskItem
import app.ui.adapter.BindingListAdapter

/** Clicks on a habit row of item_detail_collection: the row and its add button. */
interface ItemClickHandler : BindingListAdapter.ItemListener {
    fun onItemClick(item: TaskItem)

    /**
     * onCloseClick forwards here, so the add button is handled only in this method.
     */
    fun onItemAdd(item: Any)

    /** The add button, under the name the row's binding calls. */
    fun onCloseClick(item: TaskItem) = onItemAdd(item)
}
