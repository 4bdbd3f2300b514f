/*
 * Flow collector that inserts a copy of the given history entry through NotifyTask's DAO, but only
 * when an emitted value is null.
 */
package com.zalnovex.habittrackingandroid.utils

import kotlinx.coroutines.flow.FlowCollector
import app.habit.model.TaskHistoryEntry

class DayTaskInsertCollector<T>(private val entry: TaskHistoryEntry) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value == null) {
            // Nothing is inserted while NotifyTask.database is null.
            NotifyTask.database?.getHabitDao()?.insertHistory(TaskHistoryEntry(entry.id, entry.date, entry.tasksInDay, entry.progressDay, entry.allTaskPause, entry.makeDiff))
        }
    }
}
