package app.ui.adapter

/**
 * A task row's actions (also named TaskActionListener). The row's own listeners name three of them
 * otherwise: onItemClick opens the detail, onItemSelected deletes and onPlay resumes a pause.
 */
interface ItemCheckCallback<T> {
    fun openDetail(position: Int, item: T)

    fun onCheckChanged(position: Int, item: T, isChecked: Boolean)

    fun onDelete(position: Int, item: T)

    fun onPause(item: T)

    fun onReset(item: T)

    fun onEdit(item: T)

    /**
     * These defaults only forward, so overriding openDetail also changes onItemClick unless
     * onItemClick is overridden too.
     */
    fun onItemClick(position: Int, item: T) = openDetail(position, item)

    fun onItemSelected(position: Int, item: T) = onDelete(position, item)

    fun onPlay(item: T) = onReset(item)
}
