package app.listener

/** Hears which item of a list was picked, and at which position. */
interface OnItemSelectListener<T> {
    /**
     * Both are passed, so receivers need not look the item up by position.
     */
    fun onItemSelected(position: Int, item: T)
}
