/*
 * Reports a tapped task row to the listener's onItemClick with its layout position and TaskItem,
 * or does nothing without a listener.
 */
package habittracker.calendar

import android.view.View
import app.habit.model.TaskItem
import app.listener.TaskActionListener

class PositionItemClickListener(
    private val listener: TaskActionListener?,
    private val holder: TaskAdapter.TaskViewHolder,
    private val item: TaskItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onItemClick(holder.layoutPosition, item)

    }
}
