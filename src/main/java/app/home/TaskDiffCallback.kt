/*
 * Rows are the same item when the TaskItem objects are equal, and their contents count as
 * unchanged whenever the names agree.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import app.habit.model.TaskItem

class TaskDiffCallback : DiffUtil.ItemCallback<TaskItem>() {
    override fun areItemsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem.name == newItem.name
    }

}
