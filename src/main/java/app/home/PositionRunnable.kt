/*
 * Calls setSelectedPosition on the held HomeFragment with the stored position.
 */
package app.home

class PositionRunnable(
    private val itemClickListener: HomeFragment,
    private val position: Int
) : Runnable {

    override fun run() {
        itemClickListener.setSelectedPosition(position)
    }
}
