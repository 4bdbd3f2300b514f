/*
 * Adapts a (TaskItem) -> Boolean function to java.util.function.Predicate by delegating test to
 * it.
 */
package app.home

import app.habit.model.TaskItem
import java.util.function.Predicate

class TaskItemPredicate(private val predicate: (TaskItem) -> Boolean) : Predicate<TaskItem> {
    override fun test(item: TaskItem): Boolean {
        return predicate(item)
    }
}
