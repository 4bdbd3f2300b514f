/*
 * Matches any TaskItem whose id equals the captured habit's id.
 */
package app.home

import app.habit.model.TaskItem

class HabitIdMatcher(private val taskItem: TaskItem) : (TaskItem) -> Boolean {
    override fun invoke(item: TaskItem): Boolean {
        return item.id == taskItem.id
    }
}
