/*
 * Forwards a click on a day cell to the adapter's listener with the holder's position and the cell
 * data.
 */
package habittracker.calendar

import android.view.View

class DayClickListener (
    private val item: CalenderData,
    private val adapter: DayOfMonthAdapter,
    private val holder: DayOfMonthAdapter.DayViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val day = item.day.toInt()
        // Days outside 1 to 31 are ignored, and nothing happens when no listener is set.
        if (day in 1..31) {  // Only allow clicks for valid days
            adapter.listener?.let { it1 ->
                it1.onItemSelected(holder.layoutPosition, item)
            }
        }
    }
}
