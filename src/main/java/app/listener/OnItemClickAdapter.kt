package app.listener

/** A click on a row of the collections list, by its position. */
interface OnItemClickAdapter {
    /**
     * Only the position is passed; the receiver looks the item up itself.
     */
    fun onItemClick(position: Int)
}
