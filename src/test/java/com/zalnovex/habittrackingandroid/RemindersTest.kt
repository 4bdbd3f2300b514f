/*
 * Robolectric tests of the two reminder paths. The first is the daily WorkManager job that
 * MainActivity enqueues under the unique name REMINDERWORK: its worker posts one notification for
 * the day's habits with a reminder on and stores that day's history. The second is the per-habit
 * daily alarm that saving through DatabaseRepository sets, and that AlarmReceiver turns into a
 * notification. Posted notifications and scheduled alarms are read from Robolectric's shadows of
 * the system services. The Room database is shared by all tests and emptied before and after each
 * one, and Koin is stopped so no context carries into the next test.
 */
package com.zalnovex.habittrackingandroid

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.habit.model.TaskItem
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.RemindTask
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.utils.NotifyTask
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.DatabaseRepository
import java.util.Calendar
import java.util.UUID
import kotlin.concurrent.thread
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getDatabase(app)
    private val dao = db.getHabitDao()
    private val today = DateUtils.startOfDay(System.currentTimeMillis())

    @Before
    fun setUp() {
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        // Room refuses clearAllTables on the main thread, so it runs on another thread and join
        // waits for it.
        thread { db.clearAllTables() }.join()
    }

    @After
    fun tearDown() {
        closeActivities()
        thread { db.clearAllTables() }.join()
        stopKoin()
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The app starts: MainActivity enqueues the daily work, whose worker is then run once, in a
     * [freshProcess] where Home never opened if asked.
     */
    private fun startAndRunTheDailyWorker(freshProcess: Boolean = false): ListenableWorker.Result {
        buildActivity(MainActivity::class.java).setup()
        // single fails unless exactly one job is registered under that name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("REMINDERWORK").get().single()
        // WorkManager tags each request with its worker's class name, so this shows the job runs
        // NotifyTaskWorker.
        assertTrue(work.tags.contains(NotifyTask.NotifyTaskWorker::class.java.name))
        // Home stores the day's history too: the worker's own row is checked from an empty table.
        thread { db.openHelper.writableDatabase.execSQL("DELETE FROM History") }.join()
        // Direct executors make the worker run inline on the calling thread. The two updaters
        // return futures that are never completed, since nothing here reads progress or foreground
        // state.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, Runnable::run,
            WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        // Clears NotifyTask's held database, so the worker must get one itself.
        if (freshProcess) NotifyTask.database = null
        return runBlocking { NotifyTask.NotifyTaskWorker(app, parameters).doWork() }
    }

    /**
     * Calendar's weekday number, from Sunday 1 to Saturday 7, in the form the repeat list holds.
     */
    private fun weekday(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_WEEK)

    @Test
    fun theDailyWorkerNamesTodaysHabitsWithTheirReminderOnAndStoresTheDay() {
        runBlocking {
            // Read reminds at 8 AM with no repeat list given. Walk repeats only on tomorrow's
            // weekday, so it is not due today: for example, it repeats on weekday 3 when today is
            // a Monday. Run has no reminder.
            dao.insertTask(TaskItem(name = "Read", remind = RemindTask(true, 8, 0, "AM")))
            dao.insertTask(TaskItem(name = "Walk", remind = RemindTask(true, 8, 0, "AM"), repeat = listOf(weekday(today + 86_400_000L))))
            dao.insertTask(TaskItem(name = "Run"))
        }
        assertEquals(ListenableWorker.Result.success(), startAndRunTheDailyWorker())
        // Exactly one notification, naming only Read: Walk isn't due and Run has no reminder on.
        val posted = notifications().single()
        assertEquals("Read", posted.extras.getString(Notification.EXTRA_TEXT))
        val day = runBlocking { dao.findHistoryEntry(today) }!!
        // Read and Run are the day's habits and Walk is left out, so the stored day holds two
        // entries.
        assertEquals(2, day.tasksInDay.size)
    }

    @Test
    fun theDailyWorkerInAProcessWhereHomeNeverOpenedStillPosts() {
        runBlocking { dao.insertTask(TaskItem(name = "Read", remind = RemindTask(true, 8, 0, "AM"))) }
        assertEquals(ListenableWorker.Result.success(), startAndRunTheDailyWorker(freshProcess = true))
        assertEquals("Read", notifications().single().extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun theDailyWorkerPostsNothingWithoutAHabitToRemindOfToday() {
        // The only habit has no reminder, so the worker still succeeds but posts nothing.
        runBlocking { dao.insertTask(TaskItem(name = "Run")) }
        assertEquals(ListenableWorker.Result.success(), startAndRunTheDailyWorker())
        assertEquals(0, notifications().size)
    }

    /**
     * Keeps only alarms whose PendingIntent targets AlarmReceiver, so other alarms the app
     * schedules don't count.
     */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }

    @Test
    fun savingAHabitWithItsReminderOnSetsItsDailyAlarmAndTheReceiverPostsIt() {
        // Koin's global context, started with the app, supplies the repository whose saves set and
        // cancel the alarms.
        val repository = GlobalContext.get().get<DatabaseRepository>()
        // 7:30 PM should become 19:30 on the 24-hour clock.
        runBlocking { repository.insertTask(TaskItem(name = "Stretch", remind = RemindTask(true, 7, 30, "PM"))) }
        val alarm = reminderAlarms().single()
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(19, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, time.get(Calendar.MINUTE))
        // The alarm must lie ahead, so a 19:30 that has already passed today has to land on a
        // later day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        // Firing sends the alarm's PendingIntent. Idling the main looper then lets AlarmReceiver
        // run and post.
        shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        val posted = notifications().single()
        assertEquals("reminder", posted.channelId)
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT)!!.contains("Stretch"))
        // The reminder channel must exist on the NotificationManager, not only be named on the
        // notification.
        assertEquals("reminder", app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("reminder").id)
    }

    @Test
    fun aReminderTurnedOffPausedOrDeletedLeavesNoAlarm() {
        val repository = GlobalContext.get().get<DatabaseRepository>()
        runBlocking { repository.insertTask(TaskItem(name = "Floss", remind = RemindTask(true, 12, 0, "AM"))) }
        val floss = runBlocking { dao.getAllTaskItems().single() }
        // 12:00 AM is midnight, hour 0 on the 24-hour clock.
        assertEquals(0, Calendar.getInstance().apply { timeInMillis = reminderAlarms().single().triggerAtTime }.get(Calendar.HOUR_OF_DAY))

        // Turning the reminder off cancels the alarm.
        runBlocking { repository.updateTask(floss.copy(remind = RemindTask(false, 12, 0, "AM"))) }
        assertEquals(0, reminderAlarms().size)
        // Saving the original back sets exactly one alarm again.
        runBlocking { repository.updateTask(floss) }
        assertEquals(1, reminderAlarms().size)
        // A pause that starts today also cancels it.
        runBlocking { repository.updateTask(floss.copy(pause = 3, pauseDate = today)) }
        assertEquals(0, reminderAlarms().size)
        runBlocking { repository.updateTask(floss) }
        // The reminder is set again first, so the delete is what has to cancel it. The row must be
        // gone too.
        runBlocking { repository.deleteTask(floss) }
        assertEquals(0, reminderAlarms().size)
        assertNull(runBlocking { dao.getAllTaskItems().firstOrNull() })
    }
}
