/*
 * On click, passes the task at the captured position to the listener's onTaskDelete.
 */
package app.habit.ui

import android.view.View

class TaskDeleteClickListener(
    val adapter: TaskListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onTaskDelete(adapter.tasks[position],position)
    }
}
