/*
 * Orders history entries by ascending date, with null dates first.
 */
package app.challenge

import app.habit.model.TaskHistoryEntry

class HistoryTimeComparator : Comparator<TaskHistoryEntry> {
    override fun compare(l: TaskHistoryEntry, r: TaskHistoryEntry): Int = compareValues(l.date, r.date)
}
