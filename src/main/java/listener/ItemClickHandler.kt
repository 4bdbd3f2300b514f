package listener

import app.habit.model.TaskItem
import app.ui.adapter.BindingListAdapter

/** Clicks on a habit row of item_detail_collection: the row, its add button and its ad's close icon. */
interface ItemClickHandler : BindingListAdapter.ItemListener {
    fun onItemClick(item: TaskItem)

    fun onItemAdd(item: Any)

    fun onCloseClick(item: TaskItem) {}
}
