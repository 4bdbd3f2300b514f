package app.home

import app.habit.model.TaskItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Contents compare whole items with equals; items match by id alone.
 */
class HabitDiffCallback : DiffUtil.ItemCallback<TaskItem>() {
    override fun areContentsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem.id == newItem.id
    }
}
