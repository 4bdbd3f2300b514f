/*
 * Collects the detail screen's task history flow and, on each non-empty emission, rebuilds the
 * current task's per-day history and its summary stats. invoke suspends in collect, handing every
 * list to a TaskHistoryCollector. The collector selects currentHistory, refills
 * viewModel.collectedHistory, marks paused days, then writes completed days, missed days, current
 * and longest streak and completion percentage to the binding.
 */
package app.ui

import android.util.Log
import android.view.View

import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.DataTaskHistory
import com.zalnovex.habittrackingandroid.presentation.ui.activity.DetailTaskActivity

import app.habit.model.TaskHistoryEntry

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import kotlin.math.roundToInt

class ObserveTaskHistory(private val activity: DetailTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.taskHistories.collect(TaskHistoryCollector(activity))
    }

    class TaskHistoryCollector(private val activity: DetailTaskActivity) : FlowCollector<List<TaskHistoryEntry>> {
        override suspend fun emit(value: List<TaskHistoryEntry>) {
            val listTaskHistory: List<TaskHistoryEntry> = value
            // An empty list changes nothing, so the previous stats and currentHistory stay.
            if (!listTaskHistory.isEmpty()) {
                // -1 means nothing to select; otherwise currentHistory becomes the first entry
                // with that id, or null if none matches.
                if (activity.historyId != -1L) {
                    var matchingTaskHistory: TaskHistoryEntry? = null
                    for (th in listTaskHistory) {
                        if (th.id == activity.historyId) {
                            matchingTaskHistory = th
                            break
                        }

                    }
                    activity.currentHistory = matchingTaskHistory
                }
                val viewModel = activity.viewModel
                val taskId = activity.task.id
                val listDataTaskHistory = viewModel.collectedHistory
                // The shared list is cleared and refilled in place, in the flow's order; entries
                // with null tasks add nothing and a missing date becomes 0.
                listDataTaskHistory.clear()
                for (taskHistoryEntry in listTaskHistory) {
                    val long = taskHistoryEntry.tasks
                    if (long != null) {
                        for (taskInDay in long) {
                            if (taskInDay.taskId == taskId) {
                                val dateTaskHistory = DataTaskHistory(taskInDay, taskHistoryEntry.date?.toLong() ?: 0L)
                                listDataTaskHistory.add(dateTaskHistory)
                            }

                        }
                    }

                }
                try {
                    val calender = Calendar.getInstance()

                    // pauseStart is -1 when the task has no pauseDate. pauseEnd is pauseDate moved
                    // forward by pauseDays days, or pauseDate itself when pauseDays is -1.
                    val pauseStart = activity.task.pauseDate ?: -1L
                    val pauseEnd = activity.task.pauseDate?.let {
                                calender.time = Date(it)
                                val skipDay = activity.task.pauseDays
                                if (skipDay != -1) {
                                    calender.add(Calendar.DAY_OF_MONTH, skipDay)
                                }
                                calender.time.time
                            } ?: -1L

                    var countCompleted = 0
                    var maxStreak = 0
                    var countByDay = 0
                    var countPause = 0

                    Log.d("listDataTaskHistory",listDataTaskHistory.size.toString())
                    for (it in listDataTaskHistory) {
                        // Days inside the pause period do not count
                        if (pauseStart != -1L) {
                            // pauseDays of -1 pauses every day from pauseStart on; otherwise the
                            // window is inclusive, so a pause on day 10 with pauseDays 3 covers
                            // days 10 to 13.
                            if (activity.task.pauseDays == -1) {
                                if (pauseStart <= it.date) {
                                    it.isPause = true
                                }
                            } else {
                                val cDate = it.date
                                if (pauseStart <= cDate && cDate <= pauseEnd) {
                                    it.isPause = true
                                }
                            }
                        }
                        // Progress is capped at the goal target: with target 4, progressGoal 6
                        // gives 100 and 3 gives 75. A null goal or a target of 0 makes the next
                        // lines throw, ending in the catch.
                        val progress = if (it.taskInDay.progressGoal > activity.task.goal?.target ?: 1) {
                            activity.task.goal?.target ?: 0
                        } else {
                            it.taskInDay.progressGoal
                        }
                        val progressL = (progress * 100f) / activity.task.goal!!.target
                        val complete = progressL.roundToInt()
                        it.taskInDay.progress = complete
                        // Paused days count for nothing. A 100 day adds to completed and extends
                        // the streak; any other day adds to countPause and resets it, so
                        // countByDay ends as the run at the end of the list.
                        if (complete == 100) {
                            if (!it.isPause) {
                                countCompleted++
                                countByDay++
                            }
                        } else {
                            if (!it.isPause) {
                                countPause++
                                countByDay = 0
                            }
                        }
                        if (maxStreak < countByDay) {
                            maxStreak = countByDay
                        }
                    }
                    // The denominator includes paused days and the result truncates: 3 of 4 gives
                    // 75. With no matching days, 0/0 gives NaN, which toInt turns into 0.
                    val p = (countCompleted.toFloat() / listDataTaskHistory.size * 100).toInt()
                    // The shown missed count is one less than countPause when positive; zero stays
                    // zero.
                    val completed = if (countPause > 0) countPause - 1 else countPause
                    val binding = activity.binding

                    binding.ninthLabel.text =  countByDay.toString() + " " + activity.getString(R.string.days)
                    binding.firstItemBinding.tvValue.text =  countCompleted.toString() + " " + activity.getString(R.string.days)
                    binding.secondItemBinding.tvValue.text =  completed.toString() + " " + activity.getString(R.string.days)
                    binding.thirdItemBinding.tvValue.text =  maxStreak.toString() + " " + activity.getString(R.string.days)
                    binding.fourthItemBinding.tvValue.text =  p.toString() + " %"
                    activity.historyAdapter.setData(listDataTaskHistory)
                } catch (e: Exception) {
                    val binding = activity.binding
                    binding.topLayout.visibility = View.GONE
                    binding.statsLayout.visibility = View.GONE
                }
            }
        }
    }
}
