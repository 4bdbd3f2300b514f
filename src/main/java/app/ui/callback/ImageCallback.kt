package app.ui.callback

import android.view.View
import app.ui.adapter.BindingListAdapter

/** Clicks on a task row of item_task_collection: the row itself and its options icon. */
interface ImageCallback<T> : BindingListAdapter.ItemListener {
    fun onItemBound(item: T)

    /**
     * Gets the clicked view as well as the row's position and item.
     */
    fun onOptionsClick(v: View, position: Int, item: T)
}
