/*
 * Predicate that matches any TaskItem whose id equals the captured task's id.
 */
package app.home

import app.habit.model.TaskItem

class TaskIdMatcher(private val task: TaskItem) :
    Function1<TaskItem, Boolean> {
    override fun invoke(it: TaskItem): Boolean {
        return it.id == task.id
    }
}
