/*
 * Declares the storage operations the app uses for habit collections, tasks, history entries and
 * challenges. Reads are exposed as Flows for callers to collect. Writes and one-off lookups are
 * suspend functions that must run in a coroutine.
 */
package repository

import app.habit.model.Challenge
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.coroutines.flow.Flow

interface DatabaseRepository {
    fun observeCollections(): Flow<List<HabitCollection>>
    suspend fun saveEntry(entry: TaskHistoryEntry)
    suspend fun insertCollection(collection: HabitCollection)
    suspend fun deleteEntry(entry: TaskHistoryEntry)
    fun observeEntries(): Flow<List<TaskHistoryEntry>>
    /**
     * This suspends and then returns a Flow, so a caller must already be in a coroutine before it
     * can collect the result.
     */
    suspend fun getMyChallenge(): Flow<List<Challenge>>
    fun observeHistoryById(id: Long): Flow<List<TaskHistoryEntry>>
    suspend fun insertTask(task: TaskItem)
    suspend fun deleteTask(task: TaskItem)
    fun observeAll(): Flow<List<TaskItem>>
    suspend fun deleteCollection(collection: HabitCollection)
    suspend fun updateTask(task: TaskItem)
    fun observeTasksByCollection(collectionId: Long): Flow<List<TaskItem>>
    /**
     * Replaces the tasks stored in the given history entry with the supplied list.
     */
    suspend fun replaceEntries(historyId: Long, entries: List<TaskInDay>)
    suspend fun updateCollection(collection: HabitCollection)
    /**
     * The progress value is nullable, so collectors must handle null as well as a number.
     */
    fun observeProgress(historyId: Long): Flow<Int?>
    /**
     * The name may be null; no collection of that name gives null.
     */
    suspend fun getCollectionByName(name: String?): HabitCollection?
    fun getHistoryByDate(date: Long): Flow<TaskHistoryEntry?>
    suspend fun insertTaskHistory(entry: TaskHistoryEntry)
}
