/*
 * Drives the home screen. It keeps a twelve-week list of days around a chosen date and the index
 * of today in that list. It also holds state flows for history entries, the selected history
 * entry, the days and the challenges. The init block launches the intent, days and challenge
 * routines in viewModelScope. Intents pushed through intentFlow land in refreshChannel. buildWeek
 * rebuilds days on demand, getHistoryByDate and persistHistory hand their work to routines, and
 * updateHistory recomputes an entry's progress before saving it.
 */
package app.habit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.intent.HomeIntent
import app.habit.model.Challenge
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import app.habit.state.HomeUiState
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.DatabaseRepository
import repository.HistoryRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class HomeViewModel(
    val historyRepository: HistoryRepository,
    val taskRepository: DatabaseRepository,
    appDatabase: AppDatabase,
) : ViewModel() {
    /**
     * Filled by buildWeek with whole Monday-to-Sunday weeks; todayIndex stays -1 until then, or
     * when today falls outside the list.
     */
    val days = arrayListOf<LocalDate>()
    var todayIndex = -1
    val refreshChannel = Channel<HomeIntent>(Channel.UNLIMITED)
    /**
     * Each value emitted here is sent on refreshChannel, whose unlimited capacity keeps the
     * emitter from suspending.
     */
    val intentFlow = FlowCollector<HomeIntent> { refreshChannel.send(it) }

    val uiState = MutableStateFlow<HomeUiState>(HomeUiState.Idle)

    var tasks: ArrayList<TaskItem> = arrayListOf()
    val historiesState = MutableStateFlow<List<TaskHistoryEntry>>(emptyList())
    /**
     * The id -2 differs from the -1 that getHistoryByDate publishes for a day without history.
     */
    val historyState = MutableStateFlow(TaskHistoryEntry(-2))
    val daysState = MutableStateFlow(arrayListOf<LocalDate>())
    val challengesState = MutableStateFlow<List<Challenge>>(emptyList())
    var initialized = false
    init {
        viewModelScope.launch {
            HomeIntentRoutine(this@HomeViewModel).run()
        }

        viewModelScope.launch {
            HomeDaysRoutine(this@HomeViewModel).run()
        }
        viewModelScope.launch {
            HomeMyChallengeRoutine(this@HomeViewModel).run()
        }
        // Set as soon as the three coroutines are launched, not when their routines finish.
        initialized = true
    }

    // Rebuilds the days of six weeks before and five weeks after the given date (or today),
    // unless that date already lies within the weeks built around today.
    fun buildWeek(calendarTime: Long?) {
        val today = LocalDate.now()
        // The window runs from six weeks before today to five weeks after, measured from today and
        // not from any earlier build.
        val firstDate = DateUtils.toEpochMillis(today.minusWeeks((6).toLong()))
        val lastDate = DateUtils.toEpochMillis(today.plusWeeks((5).toLong()))
        val date = if (calendarTime != null) {
            Calendar.getInstance().also { cal ->
                cal.time = Date(calendarTime)
            }.run {
                // Normalised to the start of its day so the range check compares day boundaries.
                DateUtils.startOfDay(timeInMillis)
            }
        } else {
            null
        }
        // A date already inside the weeks built around today keeps the current list, so
        // scrolling near today does not rebuild it.
        if (date != null && (firstDate..lastDate).contains(date)) return
        // Calendar months are zero-based, hence the +1; with no date the weeks are built around
        // today.
        val monday =
            if (date != null) Calendar.getInstance().also { cal -> cal.time = Date(date) }
                .run {
                    LocalDate.of(
                        this[Calendar.YEAR],
                        this[Calendar.MONTH] + 1,
                        this[Calendar.DATE]
                    )
                }
            else LocalDate.now()
        days.clear()
        // i runs from -6 to 5, so twelve weeks of seven days give 84 dates, and the chosen date's
        // week begins at index 42.
        for (i in -(6).toLong() until (6).toLong()) {
            val monday = monday.plusWeeks(i).with(
                TemporalAdjusters.previousOrSame(
                    DayOfWeek.MONDAY
                )
            )
            for (j in DayOfWeek.values().indices) {
                days.add(monday.plusDays(j.toLong()))
            }
        }
        // indexOf gives -1 when the rebuilt range no longer contains today, for example after
        // jumping several months away.
        todayIndex = days.indexOf(LocalDate.now())
    }


    /** Publishes the history entry of the day, or one with id -1 when the day has none. */
    fun getHistoryByDate(date: Long): Job = viewModelScope.launch {
        HomeHistoryByDateRoutine(this@HomeViewModel, date).run()
    }

    fun persistHistory(entry: TaskHistoryEntry?) {
        // A null entry or one without days is never saved.
        if (entry == null || entry.days.isEmpty()) return
        viewModelScope.launch {
            HomeInsertTaskHistoryRoutine(this@HomeViewModel, entry).run()
        }
    }


    fun updateHistory(entry: TaskHistoryEntry): Job = viewModelScope.launch {
        // Progress is the share of non-paused days that are complete
        var completedCount = 0;
        // For example, 4 days with one paused and two at 100 give a total of 3, 2 completed and
        // progress 67. A paused day at 100 counts in neither total.
        var totalCount = entry.days.size
        entry.days.forEach {
            if (it.progress >= 100 && !it.isPaused) {
                completedCount++
            }
            if (it.isPaused) {
                totalCount--
            }
        }
        // totalCount is zero when every day is paused or there are none, and then the progress is
        // 0 instead of a division by zero.
        entry.progress = if (totalCount == 0) 0 else (completedCount * 100.0f / totalCount).roundToInt()
        println("devone updateHistory ---- ${entry.progress}")
        // The progress is written into the caller's entry object before it is saved, so the caller
        // sees the new value too.
        taskRepository.saveEntry(entry)
    }
}
