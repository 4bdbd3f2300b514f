/*
 * Implements HabitDao directly on Room. The observe methods return Flows built with
 * CoroutinesRoom.createFlow, which run a cursor-reading callable again whenever one of the named
 * tables changes. Suspend reads go through read, and writes go through write, which wraps a block
 * in a transaction. Each table's rows are written by adapter classes that own one SQL string and
 * bind an entity's fields to numbered parameters. Lists, goals, dates and reminders are turned
 * into stored text through the shared __converters, which is why most adapters are inner classes.
 * Several named query and insert callables are handed this DAO together with a prepared statement
 * or an entity.
 */
package app.habit.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.habit.model.Challenge
import app.habit.model.TagRecord
import app.habit.model.MoodRecord
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.ChallengeJoinedHistory
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable

/**
 * The DAO is built around one RoomDatabase, and every adapter and pooled statement below is bound
 * to that same instance.
 */
@Suppress("UNCHECKED_CAST")
class HabitDaoImpl(@JvmField val __db: RoomDatabase) : HabitDao {
    /**
     * Holds the same reference as __db, exposed as a public field.
     */
    @JvmField
    val database: RoomDatabase = __db

    /**
     * A single converter object shared by the inner adapters and the cursor mapping below. It
     * turns lists and structured fields into stored text and reads them back.
     */
    @JvmField
    val __converters: Converters = Converters

    /**
     * Each adapter is created once with the DAO and reuses its compiled statement across calls, so
     * it keeps no state from one call to the next.
     */
    private val taskUpdateAdapter = TaskUpdateAdapter(__db)
    /**
     * Tasks are inserted with the IGNORE variant, so a row whose key already exists is skipped
     * rather than failing the write.
     */
    private val taskInsertionAdapter = TaskIgnoreInsertionAdapter(__db)
    /**
     * Deletes by key only; see TaskDeletionAdapter.
     */
    private val taskDeletionAdapter = TaskDeletionAdapter(__db)
    /**
     * A raw pooled DELETE, used by deleteTaskItem as a second way to remove a task by id.
     */
    private val taskDeleteQuery = TaskDeleteQuery(__db)
    /**
     * History rows are also inserted with conflicts ignored.
     */
    private val historyInsertionAdapter = HistoryIgnoreInsertionAdapter(__db)
    private val historyUpdateAdapter = HistoryUpdateAdapter(__db)
    private val historyDeletionAdapter = HistoryDeletionAdapter(__db)
    /**
     * Mood and tag inserts likewise ignore conflicts, while mood updates abort on a constraint
     * violation.
     */
    private val moodInsertionAdapter = MoodInsertionAdapter(__db)
    private val moodUpdateAdapter = MoodUpdateAdapter(__db)
    private val tagInsertionAdapter = TagInsertionAdapter(__db)
    private val habitCollectionUpdateAdapter = HabitCollectionUpdateAdapter(__db)
    private val habitCollectionDeletionAdapter = HabitCollectionDeletionAdapter(__db)
    private val challengeDeletionAdapter = ChallengeDeletionAdapter(__db)

    /**
     * Public, unlike the private adapters above, so code outside this class can reach it.
     * updateChallenge also uses it for the second half of its rewrite.
     */
    @JvmField
    val challengeInsertionAdapter = ChallengeInsertionAdapter(__db)

    /**
     * Public for the same reason. insertCollection hands this DAO to HabitCollectionInsertCallable
     * rather than calling an adapter itself.
     */
    @JvmField
    val habitCollectionInsertionAdapter = HabitCollectionInsertionAdapter(__db)

    /**
     * A pooled UPDATE that rewrites one History row's tasksInDay text, matched by id. Callers
     * acquire it, bind parameter 1 to the text and parameter 2 to the id, then release it.
     */
    @JvmField
    val tasksInDayPool = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE History SET tasksInDay = ? WHERE id = ?"
    }

    /**
     * Matches rows by date, not by id, so every History row carrying the bound date gets the new
     * list and progress. Parameter 1 is the list, 2 the progress and 3 the date.
     */
    @JvmField
    val dayStatusPool = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE History SET tasksInDay = ?, progressDay = ? WHERE date = ?"
    }

    /**
     * Binds each long in order to parameters 1 to n. For example, roomQuery(sql, start, end) binds
     * start to 1 and end to 2. The query is acquired with room for args.size arguments, so the SQL
     * must have exactly that many placeholders.
     */
    private fun roomQuery(sql: String, vararg args: Long): RoomSQLiteQuery {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg -> statement.bindLong(i + 1, arg) }
        return statement
    }

    // In a transaction, whose end tells the invalidation tracker, so observed queries emit again.
    private suspend fun <T> write(block: () -> T): T =
        CoroutinesRoom.execute(__db, true, Callable { __db.runInTransaction(Callable { block() }) })

    /**
     * Runs the callable outside a transaction on Room's query executor. The cancellation signal
     * lets cancelling the calling coroutine stop a running query.
     */
    private suspend fun <T> read(callable: Callable<T>): T =
        CoroutinesRoom.execute(__db, false, createCancellationSignal(), callable)

    /**
     * The query is built once and rerun on every emission. Because the flow listens at table
     * level, it emits after any write to HabitCollection, even one that leaves the matched rows
     * unchanged.
     */
    override fun observeCollections(): Flow<List<HabitCollection>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("HabitCollection"),
            QueryHabitCollectionsCallable(this, roomQuery("SELECT * FROM HabitCollection")))

    /**
     * Filters History by id and maps the rows with the same list callable used for date ranges.
     */
    override fun observeHistoryById(id: Long): Flow<List<TaskHistoryEntry>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("History"),
            QueryDaysListCallable(this, roomQuery("SELECT * FROM History WHERE id = ?", id)))

    /**
     * Emits the full Task table again after every change to it.
     */
    override fun observeAll(): Flow<List<TaskItem>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("Task"), HabitListQuery(this, roomQuery("SELECT * FROM Task")))

    /**
     * Only tasks whose collection column equals the bound id are emitted, though the flow still
     * reruns on any Task change.
     */
    override fun observeTasksByCollection(collectionId: Long): Flow<List<TaskItem>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("Task"),
            HabitListQuery(this, roomQuery("SELECT * FROM Task WHERE collection = ?", collectionId)))

    /**
     * Ordered by ascending date, so the oldest day comes first in each emission.
     */
    override fun observeEntries(): Flow<List<TaskHistoryEntry>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("History"),
            QueryDaysCallable(this, roomQuery("SELECT * FROM History ORDER BY date ASC")))

    /**
     * Unlike the other observers, this one maps the cursor inline and reads only one column.
     */
    override fun observeProgress(historyId: Long): Flow<Int?> {
        val statement = roomQuery("SELECT progressDay FROM History WHERE id = ?", historyId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("History"), Callable {
            // The same statement object is queried on every rerun, so it is not released after a
            // read.
            val cursor = query(__db, statement, false, null)
            try {
                // Emits null both when no row has this id and when its progressDay is NULL.
                // Otherwise it emits the stored int, so a stored 75 is emitted as 75.
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
            } finally {
                // Closing the cursor in finally frees it even when reading throws.
                cursor.close()
            }
        })
    }

    /**
     * Emits null while no History row has that date. Because the flow keeps watching History, it
     * emits the entry once one with that date is inserted.
     */
    override fun observeHistoryByDate(date: Long): Flow<TaskHistoryEntry?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("History"),
            QuerySingleDayCallable(this, roomQuery("SELECT * FROM History WHERE date = ?", date)))

    /**
     * Returns the new row id. Because the insert ignores conflicts, a task whose id is already
     * stored yields -1 on Android and leaves that row unchanged.
     */
    override suspend fun insertTask(task: TaskItem): Long =
        write { taskInsertionAdapter.insertAndReturnId(task) }

    override suspend fun updateTask(task: TaskItem) {
        // handle returns the number of rows changed, which is dropped here. A task whose id is not
        // stored changes nothing and raises no error.
        write { taskUpdateAdapter.handle(task) }
    }

    override suspend fun deleteTask(task: TaskItem) {
        // Deletes by id only; the other fields of the passed task are not compared.
        write { taskDeletionAdapter.handle(task) }
    }

    /**
     * Same effect as deleteTask, but through the pooled raw DELETE instead of the entity adapter.
     */
    override suspend fun deleteTaskItem(task: TaskItem) {
        write {
            // The statement is borrowed from the shared pool. Releasing it in finally returns it
            // even when executeUpdateDelete throws, so later calls can reuse the compiled
            // statement.
            val statement = taskDeleteQuery.acquire()
            try {
                statement.bindLong(1, task.id)
                statement.executeUpdateDelete()
            } finally {
                taskDeleteQuery.release(statement)
            }
        }
    }

    /**
     * Null when no task has this id.
     */
    override suspend fun getTaskItem(id: Long): TaskItem? =
        read(HabitNullableQuery(this, roomQuery("SELECT * FROM Task WHERE id = ?", id)))

    /**
     * A one-shot read of every task, mapped by the same callable the observeAll flow uses.
     */
    override suspend fun getAllTaskItems(): List<TaskItem> =
        read(HabitListQuery(this, roomQuery("SELECT * FROM Task")))

    /**
     * Runs a callable on Room's transaction executor instead of going through write. The callable
     * receives this DAO and the collection.
     */
    override suspend fun insertCollection(collection: HabitCollection) {
        CoroutinesRoom.execute(__db, true, HabitCollectionInsertCallable(this, collection))
    }

    override suspend fun updateCollection(collection: HabitCollection) {
        // Updates by id with UPDATE OR ABORT. A constraint violation throws and rolls back the
        // transaction opened by write.
        write { habitCollectionUpdateAdapter.handle(collection) }
    }

    override suspend fun deleteCollection(collection: HabitCollection) {
        write { habitCollectionDeletionAdapter.handle(collection) }
    }

    /**
     * A null name binds SQL NULL, and "nameCollection = NULL" is never true in SQL, so a null name
     * always yields null.
     */
    override suspend fun getCollectionByName(name: String?): HabitCollection? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM HabitCollection WHERE nameCollection = ?", 1)
        if (name == null) statement.bindNull(1) else statement.bindString(1, name)
        // If several collections share the name, only the first row the cursor returns is kept.
        return read(QueryHabitCollectionsCallable(this, statement)).firstOrNull()
    }

    override suspend fun saveEntry(entry: TaskHistoryEntry) {
        // Saving is an update, not an upsert: an entry whose id is not stored is not written at
        // all.
        write { historyUpdateAdapter.handle(entry) }
    }

    override suspend fun deleteEntry(entry: TaskHistoryEntry) {
        // Removes the History row with the entry's id.
        write { historyDeletionAdapter.handle(entry) }
    }

    /**
     * The list is copied into a new ArrayList before it is handed over, so later changes to the
     * caller's list do not reach the write.
     */
    override suspend fun replaceEntries(id: Long, tasks: List<TaskInDay>) {
        CoroutinesRoom.execute(__db, true, UpdateTasksInDayCallable(this, ArrayList(tasks), id))
    }

    override suspend fun insertHistory(entry: TaskHistoryEntry) {
        // Ignores conflicts, so an entry whose id is already stored leaves the stored row
        // unchanged.
        write { historyInsertionAdapter.insert(entry) }
    }

    override suspend fun updateHistory(date: Long?, tasks: List<TaskInDay>, progress: Int) {
        // A null date is passed on as 0L.
        CoroutinesRoom.execute(__db, true, UpdateDayStatusCallable(this, tasks, progress, date ?: 0L))
    }

    /**
     * Null when no History row has this date.
     */
    override suspend fun findHistoryEntry(date: Long): TaskHistoryEntry? =
        read(QuerySingleDayCallable(this, roomQuery("SELECT * FROM History WHERE date = ?", date)))

    /**
     * A one-shot read in the same oldest-first order that observeEntries emits.
     */
    override suspend fun getAllHistory(): List<TaskHistoryEntry> =
        read(QueryDaysCallable(this, roomQuery("SELECT * FROM History ORDER BY date ASC")))

    /**
     * BETWEEN includes both ends. With start 100 and end 200, rows dated 100 and 200 are both
     * returned, oldest first.
     */
    override suspend fun getHistoryBetween(start: Long, end: Long): List<TaskHistoryEntry> =
        read(QueryDaysListCallable(this, roomQuery("SELECT * FROM History WHERE date BETWEEN ? AND ? ORDER BY date ASC", start, end)))

    /**
     * Reads every tag, in the order the table returns them.
     */
    override suspend fun getAllTags(): List<TagRecord> =
        read(QueryTagsCallable(this, roomQuery("SELECT * FROM Tags")))

    override suspend fun insertTag(tag: TagRecord) {
        // A tag whose key already exists is skipped.
        write { tagInsertionAdapter.insert(tag) }
    }

    /**
     * The cursor mapping is written inline here rather than in a named callable.
     */
    override suspend fun getAllMoods(): List<MoodRecord> {
        val statement = roomQuery("SELECT * FROM Mood ORDER BY date ASC")
        return read(Callable {
            val cursor = query(__db, statement, false, null)
            try {
                // cursor.count presizes the list to the number of rows.
                val result = ArrayList<MoodRecord>(cursor.count)
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if a named column is missing, which fails the
                    // whole read rather than returning partial rows. The describe and becauseOf
                    // text is turned back into lists by the converters.
                    val mood = MoodRecord(
                        cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                        __converters.toStringList(cursor.getString(cursor.getColumnIndexOrThrow("describe"))),
                        __converters.toStringList(cursor.getString(cursor.getColumnIndexOrThrow("becauseOf"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("note")),
                    )
                    // The id is not a constructor argument here, so it is assigned on the object
                    // afterwards.
                    mood.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                    result.add(mood)
                }
                result
            } finally {
                cursor.close()
                // This statement is acquired on each call, so each call also returns it to Room's
                // pool once the cursor is closed.
                statement.release()
            }
        })
    }

    override suspend fun insertMood(mood: MoodRecord) {
        // A mood whose id is already stored is skipped.
        write { moodInsertionAdapter.insert(mood) }
    }

    override suspend fun updateMood(mood: MoodRecord) {
        // Updates by id; see MoodUpdateAdapter for the parameter order.
        write { moodUpdateAdapter.handle(mood) }
    }

    override suspend fun insertChallenge(challenge: Challenge) {
        // Like insertCollection, this runs a callable on the transaction executor instead of using
        // write.
        CoroutinesRoom.execute(__db, true, ChallengeInsertCallable(this, challenge))
    }

    override suspend fun delete(challenge: Challenge) {
        // Deletes by id only.
        write { challengeDeletionAdapter.handle(challenge) }
    }

    /**
     * Shared by both challenge reads; only the SQL differs.
     */
    private suspend fun challenges(sql: String): List<Challenge> {
        val statement = roomQuery(sql)
        return read(Callable {
            val cursor = query(__db, statement, false, null)
            try {
                val result = ArrayList<Challenge>(cursor.count)
                while (cursor.moveToNext()) {
                    // Read first, so a NULL column becomes a null joinedHistory without calling
                    // the JSON decoder.
                    val joinedHistory = cursor.getString(cursor.getColumnIndexOrThrow("joinedHistory"))
                    // Booleans are stored as integers, so finish and isNewCreate are true for any
                    // nonzero value. repeat and tasks are turned back from text by the converters,
                    // and the id is set afterwards because it is not a constructor argument.
                    val challenge = Challenge(
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        cursor.getString(cursor.getColumnIndexOrThrow("image")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("cycle")),
                        __converters.toIntList(cursor.getString(cursor.getColumnIndexOrThrow("repeat"))),
                        if (joinedHistory == null) null else Json.decodeFromString<ChallengeJoinedHistory?>(joinedHistory),
                        cursor.getInt(cursor.getColumnIndexOrThrow("finish")) != 0,
                        __converters.toDays(cursor.getString(cursor.getColumnIndexOrThrow("tasks"))),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isNewCreate")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("tryCount")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("joined")),
                    )
                    challenge.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                    result.add(challenge)
                }
                result
            } finally {
                cursor.close()
                // Released after each call, since challenges acquires a fresh statement every
                // time.
                statement.release()
            }
        })
    }

    // The challenge tab lists the joined challenges (challengeList) above all of them
    // (challengeListUpdate).
    override suspend fun getMyChallenge(): List<Challenge> =
        challenges("SELECT * FROM Challenge WHERE joinedHistory IS NOT NULL AND joinedHistory != 'null'")

    /**
     * Returns every challenge row, joined or not.
     */
    override suspend fun getAllChallenges(): List<Challenge> = challenges("SELECT * FROM Challenge")

    // The row is written again under its id.
    override suspend fun updateChallenge(challenge: Challenge) {
        // Both steps run in one transaction, so observers see a single change and a failing insert
        // rolls back the delete. If the id is 0, the delete matches nothing and the insert adds a
        // new row.
        write { challengeDeletionAdapter.handle(challenge); challengeInsertionAdapter.insert(challenge) }
    }


    /**
     * Binds all 17 columns and then binds the id again as parameter 18 for the WHERE clause, so
     * the key is written back with its own value. OR ABORT makes a constraint violation throw,
     * which rolls back the write transaction.
     */
    inner class TaskUpdateAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<TaskItem>(__db) {
        override fun createQuery(): String = "UPDATE OR ABORT `Task` SET `id` = ?,`name` = ?,`color` = ?,`ava` = ?,`note` = ?,`tag` = ?,`collection` = ?,`pauseDate` = ?,`pause` = ?,`challenge` = ?,`goal` = ?,`repeat` = ?,`startDate` = ?,`endDate` = ?,`remind` = ?,`checklist` = ?,`img_challenge` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskItem) {
            statement.bindLong(1, entity.id.toLong())
            // A nullable text column gets SQL NULL when its field is null, since bindString takes
            // only a non-null string.
            if (entity.name == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.name!!)
            }
            if (entity.color == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, entity.color!!)
            }
            if (entity.ava == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, entity.ava)
            }
            if (entity.note == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, entity.note)
            }
            if (entity.tag == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, entity.tag)
            }
            if (entity.collection == null) {
              statement.bindNull(7)
            } else {
              statement.bindString(7, entity.collection)
            }
            // pauseDate and startDate are stored as longs, or NULL when unset.
            if (entity.pauseDate == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, entity.pauseDate!!)
            }
            // pause is stored as an integer.
            statement.bindLong(9, entity.pause.toLong())
            if (entity.challenge == null) {
              statement.bindNull(10)
            } else {
              statement.bindString(10, entity.challenge)
            }
            // Converted fields are bound as strings with no null branch, so goal, repeat, endDate,
            // remind and checklist always receive text.
            val goal: String = __converters.goalToString(entity.goal)
            statement.bindString(11, goal)
            val repeat: String = __converters.taskRepeatToString(entity.repeat)
            statement.bindString(12, repeat)
            if (entity.startDate == null) {
              statement.bindNull(13)
            } else {
              statement.bindLong(13, entity.startDate!!)
            }
            val _tmpEndDate: String = __converters.endDateToString(entity.endDate)
            statement.bindString(14, _tmpEndDate)
            val _tmpRemind: String = __converters.remindToString(entity.remind)
            statement.bindString(15, _tmpRemind)
            val _tmpChecklist: String = __converters.checklistToString(entity.checklist)
            statement.bindString(16, _tmpChecklist)
            if (entity.imgChallenge == null) {
              statement.bindNull(17)
            } else {
              statement.bindString(17, entity.imgChallenge)
            }
            // The WHERE parameter: a task with an id that is not stored updates nothing.
            statement.bindLong(18, entity.id.toLong())
        }
    }

    /**
     * Binds in the same order as TaskIgnoreInsertionAdapter, but a key conflict throws instead of
     * being skipped.
     */
    inner class TaskAbortInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<TaskItem>(__db) {
        /**
         * nullif(?, 0) turns an id of 0 into NULL, so a task with id 0 is never stored under a
         * literal 0 key.
         */
        override fun createQuery(): String = "INSERT OR ABORT INTO `Task` (`id`,`name`,`color`,`ava`,`note`,`tag`,`collection`,`pauseDate`,`pause`,`challenge`,`goal`,`repeat`,`startDate`,`endDate`,`remind`,`checklist`,`img_challenge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskItem) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.name == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.name!!)
            }
            if (entity.color == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, entity.color!!)
            }
            if (entity.ava == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, entity.ava)
            }
            if (entity.note == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, entity.note)
            }
            if (entity.tag == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, entity.tag)
            }
            if (entity.collection == null) {
              statement.bindNull(7)
            } else {
              statement.bindString(7, entity.collection)
            }
            if (entity.pauseDate == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, entity.pauseDate!!)
            }
            statement.bindLong(9, entity.pause.toLong())
            if (entity.challenge == null) {
              statement.bindNull(10)
            } else {
              statement.bindString(10, entity.challenge)
            }
            val goal: String = __converters.goalToString(entity.goal)
            statement.bindString(11, goal)
            val repeat: String = __converters.taskRepeatToString(entity.repeat)
            statement.bindString(12, repeat)
            if (entity.startDate == null) {
              statement.bindNull(13)
            } else {
              statement.bindLong(13, entity.startDate!!)
            }
            val _tmpEndDate: String = __converters.endDateToString(entity.endDate)
            statement.bindString(14, _tmpEndDate)
            val _tmpRemind: String = __converters.remindToString(entity.remind)
            statement.bindString(15, _tmpRemind)
            val _tmpChecklist: String = __converters.checklistToString(entity.checklist)
            statement.bindString(16, _tmpChecklist)
            if (entity.imgChallenge == null) {
              statement.bindNull(17)
            } else {
              statement.bindString(17, entity.imgChallenge)
            }
        }
    }

    /**
     * The task insert adapter this DAO uses. OR IGNORE skips a row that would break a constraint
     * instead of throwing.
     */
    inner class TaskIgnoreInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<TaskItem>(__db) {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `Task` (`id`,`name`,`color`,`ava`,`note`,`tag`,`collection`,`pauseDate`,`pause`,`challenge`,`goal`,`repeat`,`startDate`,`endDate`,`remind`,`checklist`,`img_challenge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskItem) {
            // Parameters follow the column list in createQuery, starting with the id at 1 and
            // ending with img_challenge at 17.
            statement.bindLong(1, entity.id.toLong())
            if (entity.name == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.name!!)
            }
            if (entity.color == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, entity.color!!)
            }
            if (entity.ava == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, entity.ava)
            }
            if (entity.note == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, entity.note)
            }
            if (entity.tag == null) {
              statement.bindNull(6)
            } else {
              statement.bindString(6, entity.tag)
            }
            if (entity.collection == null) {
              statement.bindNull(7)
            } else {
              statement.bindString(7, entity.collection)
            }
            if (entity.pauseDate == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, entity.pauseDate!!)
            }
            statement.bindLong(9, entity.pause.toLong())
            if (entity.challenge == null) {
              statement.bindNull(10)
            } else {
              statement.bindString(10, entity.challenge)
            }
            val goal: String = __converters.goalToString(entity.goal)
            statement.bindString(11, goal)
            val repeat: String = __converters.taskRepeatToString(entity.repeat)
            statement.bindString(12, repeat)
            if (entity.startDate == null) {
              statement.bindNull(13)
            } else {
              statement.bindLong(13, entity.startDate!!)
            }
            val _tmpEndDate: String = __converters.endDateToString(entity.endDate)
            statement.bindString(14, _tmpEndDate)
            val _tmpRemind: String = __converters.remindToString(entity.remind)
            statement.bindString(15, _tmpRemind)
            val _tmpChecklist: String = __converters.checklistToString(entity.checklist)
            statement.bindString(16, _tmpChecklist)
            if (entity.imgChallenge == null) {
              statement.bindNull(17)
            } else {
              statement.bindString(17, entity.imgChallenge)
            }
        }
    }

    /**
     * A nested class rather than an inner one, because it needs no converters; only the id is
     * bound.
     */
    class TaskDeletionAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<TaskItem>(__db) {
        override fun createQuery(): String = "DELETE FROM `Task` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskItem) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    inner class HistoryIgnoreInsertionAdapter(__db: RoomDatabase) :
            EntityInsertionAdapter<TaskHistoryEntry>(__db) {
        /**
         * Uses the same id rule as the task insert: an id of 0 is stored as NULL.
         */
        override fun createQuery(): String = "INSERT OR IGNORE INTO `History` (`id`,`date`,`tasksInDay`,`progressDay`,`allTaskPause`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskHistoryEntry) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.date == null) {
              statement.bindNull(2)
            } else {
              statement.bindLong(2, entity.date!!)
            }
            // The converter may return null, in which case the column gets SQL NULL.
            val _tmp: String? = __converters.tasksInDayToString(entity.tasksInDay)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, _tmp)
            }
            // progressDay is bound as it is, with no range check.
            statement.bindLong(4, entity.progressDay.toLong())
            // allTaskPause becomes 1 or 0.
            val _tmp_1: Int = if (entity.allTaskPause) 1 else 0
            statement.bindLong(5, _tmp_1.toLong())
        }
    }

    inner class HistoryUpdateAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<TaskHistoryEntry>(__db) {
        /**
         * Rewrites every column of the row with the entity's id. Parameter 6 repeats the id for
         * the WHERE clause.
         */
        override fun createQuery(): String = "UPDATE OR ABORT `History` SET `id` = ?,`date` = ?,`tasksInDay` = ?,`progressDay` = ?,`allTaskPause` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskHistoryEntry) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.date == null) {
              statement.bindNull(2)
            } else {
              statement.bindLong(2, entity.date!!)
            }
            val _tmp: String? = __converters.tasksInDayToString(entity.tasksInDay)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, _tmp)
            }
            statement.bindLong(4, entity.progressDay.toLong())
            val _tmp_1: Int = if (entity.allTaskPause) 1 else 0
            statement.bindLong(5, _tmp_1.toLong())
            statement.bindLong(6, entity.id.toLong())
        }
    }

    /**
     * Same as HistoryIgnoreInsertionAdapter, except that a conflict throws.
     */
    inner class HistoryAbortInsertionAdapter(__db: RoomDatabase) :
            EntityInsertionAdapter<TaskHistoryEntry>(__db) {
        override fun createQuery(): String = "INSERT OR ABORT INTO `History` (`id`,`date`,`tasksInDay`,`progressDay`,`allTaskPause`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskHistoryEntry) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.date == null) {
              statement.bindNull(2)
            } else {
              statement.bindLong(2, entity.date!!)
            }
            val _tmp: String? = __converters.tasksInDayToString(entity.tasksInDay)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, _tmp)
            }
            statement.bindLong(4, entity.progressDay.toLong())
            val _tmp_1: Int = if (entity.allTaskPause) 1 else 0
            statement.bindLong(5, _tmp_1.toLong())
        }
    }

    class HistoryDeletionAdapter(__db: RoomDatabase) :
            EntityDeletionOrUpdateAdapter<TaskHistoryEntry>(__db) {
        /**
         * Matches by id only.
         */
        override fun createQuery(): String = "DELETE FROM `History` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TaskHistoryEntry) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * Here the id is the last column, so it is parameter 6. Binding must follow this column list,
     * not the order the other tables use.
     */
    inner class MoodInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<MoodRecord>(__db) {
        /**
         * An id of 0 becomes NULL, and a row whose key is already stored is ignored.
         */
        override fun createQuery(): String = "INSERT OR IGNORE INTO `Mood` (`date`,`state`,`describe`,`becauseOf`,`note`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: MoodRecord) {
            statement.bindLong(1, entity.date)
            statement.bindLong(2, entity.state.toLong())
            // Lists are stored as converter text, never NULL.
            val _tmp: String = __converters.fromStringList(entity.describe)
            statement.bindString(3, _tmp)
            val _tmp_1: String = __converters.fromStringList(entity.becauseOf)
            statement.bindString(4, _tmp_1)
            if (entity.note == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, entity.note)
            }
            statement.bindLong(6, entity.id.toLong())
        }
    }

    inner class MoodUpdateAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<MoodRecord>(__db) {
        /**
         * Parameter 6 sets the id and parameter 7 selects the row, both taken from the same field.
         */
        override fun createQuery(): String = "UPDATE OR ABORT `Mood` SET `date` = ?,`state` = ?,`describe` = ?,`becauseOf` = ?,`note` = ?,`id` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MoodRecord) {
            statement.bindLong(1, entity.date)
            statement.bindLong(2, entity.state.toLong())
            val _tmp: String = __converters.fromStringList(entity.describe)
            statement.bindString(3, _tmp)
            val _tmp_1: String = __converters.fromStringList(entity.becauseOf)
            statement.bindString(4, _tmp_1)
            if (entity.note == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, entity.note)
            }
            statement.bindLong(6, entity.id.toLong())
            statement.bindLong(7, entity.id.toLong())
        }
    }

    /**
     * Needs no converters, so it is a nested class.
     */
    class TagInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<TagRecord>(__db) {
        /**
         * The name and id follow the same ignore and nullif rules as the other inserts, with the
         * id bound last.
         */
        override fun createQuery(): String = "INSERT OR IGNORE INTO `Tags` (`name`,`id`) VALUES (?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: TagRecord) {
            if (entity.name == null) {
              statement.bindNull(1)
            } else {
              statement.bindString(1, entity.name)
            }
            statement.bindLong(2, entity.id.toLong())
        }
    }

    /**
     * Ignores a conflicting row, so inserting a collection whose id is already stored leaves that
     * collection unchanged.
     */
    inner class HabitCollectionInsertionAdapter(__db: RoomDatabase) :
            EntityInsertionAdapter<HabitCollection>(__db) {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `HabitCollection` (`id`,`image`,`nameCollection`,`taskCollection`,`colorBg`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HabitCollection) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.image == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.image!!)
            }
            if (entity.name == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, entity.name)
            }
            // The taskCollection column holds the converter text of task, or NULL when the
            // converter returns null.
            val _tmp: String? = __converters.taskListToString(entity.task)
            if (_tmp == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, _tmp)
            }
            // resColorBg is stored in the colorBg column as a long.
            if (entity.resColorBg == null) {
              statement.bindNull(5)
            } else {
              statement.bindLong(5, entity.resColorBg!!.toLong())
            }
        }
    }

    inner class HabitCollectionUpdateAdapter(__db: RoomDatabase) :
            EntityDeletionOrUpdateAdapter<HabitCollection>(__db) {
        /**
         * Parameter 1 rewrites the id and parameter 6 selects the row, both taken from entity.id.
         */
        override fun createQuery(): String = "UPDATE OR ABORT `HabitCollection` SET `id` = ?,`image` = ?,`nameCollection` = ?,`taskCollection` = ?,`colorBg` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: HabitCollection) {
            statement.bindLong(1, entity.id)
            val image = entity.image
            if (image == null) statement.bindNull(2) else statement.bindString(2, image)
            statement.bindString(3, entity.name)
            val tasks: String? = __converters.taskListToString(entity.task)
            if (tasks == null) statement.bindNull(4) else statement.bindString(4, tasks)
            val colorBg = entity.resColorBg
            if (colorBg == null) statement.bindNull(5) else statement.bindLong(5, colorBg.toLong())
            statement.bindLong(6, entity.id)
        }
    }

    class HabitCollectionDeletionAdapter(__db: RoomDatabase) :
            EntityDeletionOrUpdateAdapter<HabitCollection>(__db) {
        override fun createQuery(): String = "DELETE FROM `HabitCollection` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: HabitCollection) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * The id is the last column, parameter 13, and an id of 0 is stored as NULL.
     */
    inner class ChallengeInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<Challenge>(__db) {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `Challenge` (`name`,`description`,`image`,`duration`,`cycle`,`repeat`,`joinedHistory`,`finish`,`tasks`,`isNewCreate`,`tryCount`,`joined`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: Challenge) {
            if (entity.name == null) {
              statement.bindNull(1)
            } else {
              statement.bindString(1, entity.name)
            }
            if (entity.description == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.description)
            }
            if (entity.image == null) {
              statement.bindNull(3)
            } else {
              statement.bindString(3, entity.image)
            }
            statement.bindLong(4, entity.duration.toLong())
            statement.bindLong(5, entity.cycle.toLong())
            // The repeat list is stored as converter text.
            val _tmp: String = __converters.intListToString(entity.repeat)
            statement.bindString(6, _tmp)
            // Encoding a null joinedHistory with kotlinx Json gives the text null rather than SQL
            // NULL. That is why the joined-challenge query excludes both NULL and the string
            // 'null'.
            val _tmp_1: String = Json.encodeToString<ChallengeJoinedHistory?>(entity.joinedHistory)
            statement.bindString(7, _tmp_1)
            // finish and isNewCreate are stored as 1 or 0.
            val _tmp_2: Int = if (entity.finish) 1 else 0
            statement.bindLong(8, _tmp_2.toLong())
            // entity.days fills the tasks column, which challenges reads back with toDays.
            val _tmp_3: String = __converters.daysToString(entity.days)
            statement.bindString(9, _tmp_3)
            val _tmp_4: Int = if (entity.isNewCreate) 1 else 0
            statement.bindLong(10, _tmp_4.toLong())
            statement.bindLong(11, entity.tryCount.toLong())
            statement.bindLong(12, entity.joined.toLong())
            statement.bindLong(13, entity.id.toLong())
        }
    }

    /**
     * Deletes by id only. updateChallenge runs it just before the insert adapter to rewrite a row.
     */
    class ChallengeDeletionAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Challenge>(__db) {
        override fun createQuery(): String = "DELETE FROM `Challenge` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Challenge) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * A pooled DELETE used by deleteTaskItem. SQLite matches table names without regard to case,
     * so task names the Task table.
     */
    class TaskDeleteQuery(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM task WHERE id = ?"
    }
}
