package app.home

import app.habit.model.TaskItem

/**
 * a compares whole items with equals; b matches items by id alone.
 */
class HabitDiffCallback : androidx.recyclerview.widget.q_2.e_2<TaskItem>() {
    override fun a(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: TaskItem, newItem: TaskItem): Boolean {
        return oldItem.id == newItem.id
    }
}
