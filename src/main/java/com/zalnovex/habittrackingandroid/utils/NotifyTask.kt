package com.zalnovex.habittrackingandroid.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import app.util.DateUtils
import helpers.Notifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import java.util.Calendar

object NotifyTask {
    var database: AppDatabase? = null
    class NotifyTaskWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {
        val context: Context = appContext

        override suspend fun doWork(): Result {
            return try {
                println("quinnr override suspend fun doWork(): Result")
                // A process that WorkManager started without opening Home has no database yet.
                // Any exception thrown while collecting returns failure. The tasks are read once:
                // the work ends.
                if (database == null) database = AppDatabase.getDatabase(applicationContext)
                database?.getHabitDao()?.observeAll()?.take(1)?.collect(DayTaskListCollector())

                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }




        inner class DayTaskListCollector : FlowCollector<List<TaskItem>> {

            override suspend fun emit(value: List<TaskItem>) {
                notifyOpenTasks(value)
            }

            suspend fun notifyOpenTasks(tasks: List<TaskItem>) {
                // Keep only the tasks that are due today
                val tasksDueAtMidnight = tasks.filter {
                    // Builds midnight of DateUtils.today. The month is lowered by one because Calendar
                    // months start at 0, so month 3 becomes index 2 (March).
                    val today: Calendar = run {
                        val today = DateUtils.today
                        val calendar = Calendar.getInstance()
                        calendar[today.year, today.month - 1] = today.day
                        calendar[Calendar.HOUR_OF_DAY] = 0
                        calendar[Calendar.MINUTE] = 0
                        calendar[Calendar.SECOND] = 0
                        calendar[Calendar.MILLISECOND] = 0
                        return@run calendar
                    }

                    return@filter DateUtils.isTaskDueOn(it, today.timeInMillis)




                }

                // With no due tasks, nothing is notified and no history entry is written.
                if (tasksDueAtMidnight.isEmpty()) return

                delay(500)

                // Only open tasks are notified, but history records every due task.
                Notifications.show(context, tasksDueAtMidnight.filter { it.remind.isOpen })


                withContext(Dispatchers.IO) {
                    saveTodayHistory(tasksDueAtMidnight)
                }
            }


        }

        // Stores today's history entry for the given tasks unless one already exists
        private suspend fun saveTodayHistory(tasks: List<TaskItem>) {
            // Stays true only if every task has a nonzero pauseType and a non-null pauseDate.
            var allTaskPause = true
            tasks.forEach {
                if (it.pauseType == 0 || it.pauseDate == null) allTaskPause = false
            }

            // The history key is the device's current local midnight in milliseconds.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val date = calendar.timeInMillis

            val entry = TaskHistoryEntry()
            entry.date = date
            entry.tasksInDay = tasks.map { TaskInDay(it.id) }
            entry.allTaskPause = allTaskPause

            // The collector inserts only when the lookup emits null, so an existing entry for this
            // date is kept. The lookup is read once.
            database?.getHabitDao()?.observeHistoryByDate(date)?.take(1)?.collect(DayTaskInsertCollector(entry))
        }
    }


}
