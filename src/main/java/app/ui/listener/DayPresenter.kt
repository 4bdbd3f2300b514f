package app.ui.listener

import app.ui.adapter.BindingListAdapter

/** A click on a grid cell, with the cell's value (a day of the calendar or an image path). */
fun interface DayPresenter<T> : BindingListAdapter.ItemListener {
    /**
     * The value is nullable, so implementers must handle a cell with none.
     */
    fun onDayClick(value: T?)
}
