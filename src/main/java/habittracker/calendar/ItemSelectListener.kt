/*
 * Reports a tapped task row to the listener's onItemSelected with its TaskItem.
 */
package habittracker.calendar

import android.view.View
import app.habit.model.TaskItem
import app.listener.TaskActionListener

class ItemSelectListener(
    private val listener: TaskActionListener?,
    private val holder: TaskAdapter.TaskViewHolder,
    private val item: TaskItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The layout position is read at click time, so it reflects moves since binding.
        listener?.onItemSelected(holder.layoutPosition, item)
    }

}
