package app.challenge

import androidx.lifecycle.MutableLiveData
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem

/** The tasks and history as a stopped challenge leaves them, for whoever shows them next. */
object ChallengeCache {
    val joined = Published<List<TaskItem>>()
    val history = Published<List<TaskHistoryEntry>>()

    class Published<T> : MutableLiveData<T>() {
        // postValue works from any thread, but only the last value posted before the main thread
        // runs reaches observers.
        fun update(value: T) = postValue(value)
    }
}
