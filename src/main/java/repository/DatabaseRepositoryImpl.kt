package repository

import android.util.Log
import app.habit.dao.MoodDao
import app.habit.model.Challenge
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DatabaseRepositoryImpl(
    private val dao: MoodDao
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
     * The DAO is queried once here and its result is wrapped with flowOf, so collectors get
     * exactly one list and later challenge changes are not emitted.
     */
    override suspend fun getMyChallenge(): Flow<List<Challenge>> = flowOf(dao.getMyChallenge())

    override fun observeCollectionById(id: Long): Flow<List<TaskHistoryEntry>> = dao.observeCollectionById(id)

    override suspend fun insertTask(task: TaskItem) {
        dao.insertTask(task)
    }


    override suspend fun deleteTask(task: TaskItem) {
        dao.deleteTask(task)
    }

    override fun observeAll(): Flow<List<TaskItem>> = dao.observeAll()

    override suspend fun deleteCollection(collection: HabitCollection) {
        dao.deleteCollection(collection)
    }

    override suspend fun updateTask(task: TaskItem) {
        dao.updateTask(task)
    }

    override fun observeTasksByCollection(collectionId: Long): Flow<List<TaskItem>> =
        dao.observeTasksByCollection(collectionId)


    /**
     * Hands the collection id and the whole list to one DAO call rather than deleting and saving
     * entries one by one here.
     */
    override suspend fun replaceEntries(
        collectionId: Long,
        entries: List<TaskInDay>
    ) {
        dao.replaceEntries(collectionId, entries)
    }

    override fun observeProgress(collectionId: Long): Flow<Int?> = dao.observeProgress(collectionId)
    override suspend fun getCollectionByName(name: String?): HabitCollection? = dao.getCollectionByName(name)

    override fun getHistoryByDate(date: Long): Flow<TaskHistoryEntry?> = dao.observeHistoryByDate(date)

    override suspend fun insertTaskHistory(entry: TaskHistoryEntry) {
        dao.insertHistory(entry)
    }

    /**
     * Logs the collection, writes it, then waits.
     */
    override suspend fun updateCollection(collection: HabitCollection) {
        Log.d("Updateeeeeee", collection.toString())
        dao.updateCollection(collection)
        // Callers resume only 500 ms after the write returns, so anything sequenced after
        // updateCollection sees at least that gap.
        delay(500)
    }
}
