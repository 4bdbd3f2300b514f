/*
 * On click, passes the task at the captured position to the listener's onTaskClick.
 */
package app.habit.ui

import android.view.View

class TaskEditClickListener(
    val adapter: TaskListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onTaskClick(adapter.tasks[position],position)
    }
}
