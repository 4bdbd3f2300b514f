/*
 * Passes a tap on a task row's edit control to the listener's onEdit with that row's TaskItem, or
 * does nothing without a listener.
 */
package habittracker.calendar

import android.view.View
import app.habit.model.TaskItem
import app.listener.TaskActionListener

class EditClickListener (
    private val listener: TaskActionListener?,
    private val holder: TaskAdapter.TaskViewHolder,
    private val item: TaskItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onEdit(item)
    }

}
