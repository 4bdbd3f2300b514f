/*
 * Implements the repository by delegating to HabitDao, and ties each task insert, update and
 * delete to a daily alarm through remind. Each task write runs the DAO call first and then sets or
 * cancels the alarm, which is keyed by the task's id. Most other methods pass straight through.
 * Challenges are read once and wrapped in a Flow, and collection updates wait before returning.
 */
package repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.habit.dao.HabitDao
import app.habit.model.Challenge
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.AlarmReceiver
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.Calendar

class DatabaseRepositoryImpl(
    private val dao: HabitDao,
    private val context: Context
) : DatabaseRepository {
    override fun observeCollections(): Flow<List<HabitCollection>> = dao.observeCollections()

    override suspend fun saveEntry(entry: TaskHistoryEntry) {
        dao.saveEntry(entry)
    }

    override suspend fun insertCollection(collection: HabitCollection) {
        dao.insertCollection(collection)
    }

    override suspend fun deleteEntry(entry: TaskHistoryEntry) {
        dao.deleteEntry(entry)
    }

    override fun observeEntries(): Flow<List<TaskHistoryEntry>> = dao.observeEntries()

    /**
     * flowOf emits the list read at call time once and then completes, so collectors never see
     * later changes to challenges.
     */
    override suspend fun getMyChallenge(): Flow<List<Challenge>> = flowOf(dao.getMyChallenge())

    override fun observeHistoryById(id: Long): Flow<List<TaskHistoryEntry>> = dao.observeHistoryById(id)

    override suspend fun insertTask(task: TaskItem) {
        val id = dao.insertTask(task)
        // A task with id 0 is new, so its alarm uses the id returned by the DAO insert. Otherwise
        // the task's own id is kept, so inserting an existing task again replaces its existing
        // alarm.
        remind(task, if (task.id == 0L) id else task.id)
    }


    override suspend fun deleteTask(task: TaskItem) {
        dao.deleteTask(task)
        // Passing false makes remind cancel the alarm instead of setting it.
        remind(task, task.id, false)
    }

    override fun observeAll(): Flow<List<TaskItem>> = dao.observeAll()

    override suspend fun deleteCollection(collection: HabitCollection) {
        dao.deleteCollection(collection)
    }

    override suspend fun updateTask(task: TaskItem) {
        dao.updateTask(task)
        remind(task, task.id)
    }

    /**
     * The habit's reminder: a daily alarm at its time for AlarmReceiver, with the habit's id
     * as the notification id, while it is on and the habit is kept and not paused; else none.
     */
    private fun remind(task: TaskItem, id: Long, kept: Boolean = true) {
        // The id is used as the request code. Android matches PendingIntents by request code and
        // intent, not by extras, so the same id gives the same PendingIntent for both setting and
        // cancelling. FLAG_UPDATE_CURRENT refreshes the task name extra.
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("type", id.toInt()).putExtra("TaskName", task.name)
        val alarm = PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(AlarmManager::class.java)!!
        val remind = task.remind
        if (!kept || !remind.isOpen || task.pause != 0) return alarmManager.cancel(alarm)
        val time = Calendar.getInstance()
        // Converts the 12-hour reminder time to 24-hour time: 12 AM gives 0, 12 PM gives 12, and 7
        // PM gives 7 plus 12, which is 19.
        time.set(Calendar.HOUR_OF_DAY, remind.hour % 12 + if (remind.unit == "PM") 12 else 0)
        time.set(Calendar.MINUTE, remind.minute)
        time.set(Calendar.SECOND, 0)
        // A time today that is now or already past is moved to tomorrow. For example, a 07:00
        // reminder saved at 09:30 first fires at 07:00 the next day.
        if (time.timeInMillis <= System.currentTimeMillis()) time.add(Calendar.DATE, 1)
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.timeInMillis, AlarmManager.INTERVAL_DAY, alarm)
    }

    override fun observeTasksByCollection(collectionId: Long): Flow<List<TaskItem>> =
        dao.observeTasksByCollection(collectionId)


    /**
     * Hands the history id and the whole list to one DAO call rather than deleting and saving
     * entries one by one here.
     */
    override suspend fun replaceEntries(
        historyId: Long,
        entries: List<TaskInDay>
    ) {
        dao.replaceEntries(historyId, entries)
    }

    override fun observeProgress(historyId: Long): Flow<Int?> = dao.observeProgress(historyId)
    override suspend fun getCollectionByName(name: String?): HabitCollection? = dao.getCollectionByName(name)

    override fun getHistoryByDate(date: Long): Flow<TaskHistoryEntry?> = dao.observeHistoryByDate(date)

    override suspend fun insertTaskHistory(entry: TaskHistoryEntry) {
        dao.insertHistory(entry)
    }

    override suspend fun updateCollection(collection: HabitCollection) {
        Log.d("Updateeeeeee", collection.toString())
        dao.updateCollection(collection)
        // Keeps the caller suspended for 500 milliseconds after the update before returning.
        delay(500)
    }
}
