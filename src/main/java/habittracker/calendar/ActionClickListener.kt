package habittracker.calendar

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Type 0 toggles a Day in a DayGridAdapter; any other type runs a delete action and then dismisses
 * the dialog.
 */
class ActionClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val day = first as Day
                val adapter = second as DayGridAdapter
                // Toggle selection state
                day.isSelected = !day.isSelected
                // Every cell is redrawn because BaseAdapter has no per-item refresh.
                adapter.notifyDataSetChanged() // Notify the adapter to refresh the view when an item is selected/deselected

            }

            else -> {
                val deleteFuture = first as () -> Unit
                val alertDialog = second as AlertDialog
                // The delete runs before the dismiss, so an exception in it leaves the dialog
                // open.
                deleteFuture() // Execute the delete action
                alertDialog.dismiss() // Close the dialog
            }
        }

    }
}
