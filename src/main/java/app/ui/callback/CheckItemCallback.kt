package app.ui.callback

import app.ui.adapter.BindingListAdapter

/** A row's click, reported by its position in the list. */
interface CheckItemCallback : BindingListAdapter.ItemListener {
    /**
     * Rows are told apart only by position; no item is passed along.
     */
    fun onItemClicked(position: Int)
}
