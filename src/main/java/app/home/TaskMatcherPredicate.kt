/*
 * Adapts a TaskIdMatcher to a Java Predicate; any input that is not a TaskItem, including null,
 * throws on the cast.
 */
package app.home

import java.util.function.Predicate

class TaskMatcherPredicate( val function: TaskIdMatcher) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function.invoke(t as app.habit.model.TaskItem) as Boolean
    }
}
