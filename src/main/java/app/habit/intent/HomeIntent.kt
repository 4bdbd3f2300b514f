package app.habit.intent

import app.habit.model.Challenge
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem

/**
 * What the home screen asks of HomeViewModel. HomeEvent.LoadByDate is a date selection too.
 */
sealed class HomeIntent {
    open class DateSelectedIntent(val date: Long) : HomeIntent()

    /**
     * LoadByDate is a DateSelectedIntent, so a branch on DateSelectedIntent handles both unless
     * LoadByDate comes first.
     */
    class LoadByDate(date: Long) : DateSelectedIntent(date)

    class TaskSelectedIntent(val task: TaskItem) : HomeIntent()

    class TaskDeletedIntent(val mode: Int, val task: TaskItem) : HomeIntent()

    object ClearIntent : HomeIntent()

    class UpdateHistoryIntent(val history: TaskHistoryEntry) : HomeIntent()

    class CreateTaskChallenge(val data: List<Challenge>) : HomeIntent()
}
