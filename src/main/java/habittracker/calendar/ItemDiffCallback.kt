/*
 * Compares TaskItem entries by full equality in both checks, so any changed field makes DiffUtil
 * replace the row rather than update it.
 */
package habittracker.calendar

import androidx.recyclerview.widget.DiffUtil
import app.habit.model.TaskItem

class ItemDiffCallback : DiffUtil.ItemCallback<TaskItem>() {
    override fun areItemsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem == newItem
    }
}
