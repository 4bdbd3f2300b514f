/*
 * Declares every query the app makes over its tables in one interface. observe functions return
 * Flows for screens that redraw on change. Suspend functions do one-off reads and writes from
 * coroutines.
 */
package app.habit.dao

import app.habit.model.Challenge
import app.habit.model.TagRecord
import app.habit.model.MoodRecord
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.coroutines.flow.Flow

/**
 * The app's one DAO over all six tables. Flows emit again whenever their table changes.
 */
interface HabitDao {
    fun observeCollections(): Flow<List<HabitCollection>>
    fun observeHistoryById(id: Long): Flow<List<TaskHistoryEntry>>
    fun observeAll(): Flow<List<TaskItem>>
    fun observeTasksByCollection(collectionId: Long): Flow<List<TaskItem>>
    fun observeEntries(): Flow<List<TaskHistoryEntry>>
    /**
     * Null when no history row has this id.
     */
    fun observeProgress(historyId: Long): Flow<Int?>
    /**
     * Emits null while no history row exists for that date.
     */
    fun observeHistoryByDate(date: Long): Flow<TaskHistoryEntry?>

    /** Returns the new row's id. */
    suspend fun insertTask(task: TaskItem): Long
    suspend fun updateTask(task: TaskItem)
    suspend fun deleteTask(task: TaskItem)
    suspend fun deleteTaskItem(task: TaskItem)
    suspend fun getTaskItem(id: Long): TaskItem?
    suspend fun getAllTaskItems(): List<TaskItem>

    suspend fun insertCollection(collection: HabitCollection)
    suspend fun updateCollection(collection: HabitCollection)
    suspend fun deleteCollection(collection: HabitCollection)
    /**
     * Returns null when no collection has that name.
     */
    suspend fun getCollectionByName(name: String?): HabitCollection?

    suspend fun saveEntry(entry: TaskHistoryEntry)
    suspend fun deleteEntry(entry: TaskHistoryEntry)
    /**
     * Replaces the day entries stored on the history row with this id.
     */
    suspend fun replaceEntries(id: Long, tasks: List<TaskInDay>)
    suspend fun insertHistory(entry: TaskHistoryEntry)
    /**
     * Rewrites the tasks and progress of the history row for that date.
     */
    suspend fun updateHistory(date: Long?, tasks: List<TaskInDay>, progress: Int)
    suspend fun findHistoryEntry(date: Long): TaskHistoryEntry?
    suspend fun getAllHistory(): List<TaskHistoryEntry>
    /**
     * YearCalendarDataLoader calls this with a year's start and end to get that year's rows.
     */
    suspend fun getHistoryBetween(start: Long, end: Long): List<TaskHistoryEntry>

    suspend fun getAllTags(): List<TagRecord>
    suspend fun insertTag(tag: TagRecord)

    suspend fun getAllMoods(): List<MoodRecord>
    suspend fun insertMood(mood: MoodRecord)
    suspend fun updateMood(mood: MoodRecord)

    suspend fun insertChallenge(challenge: Challenge)
    suspend fun delete(challenge: Challenge)
    suspend fun getMyChallenge(): List<Challenge>
    suspend fun getAllChallenges(): List<Challenge>

    /** Stores the challenge's new state (a start, reset or stop) in its row. */
    suspend fun updateChallenge(challenge: Challenge)
}
