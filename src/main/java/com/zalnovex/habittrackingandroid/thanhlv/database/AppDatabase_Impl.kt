/*
 * Supplies the Room machinery behind AppDatabase: an SQLite open helper whose delegate creates,
 * drops and checks six tables, an invalidation tracker that watches those tables, and one lazily
 * built HabitDao. When the file is new, RoomOpenHelper runs createAllTables and then onCreate.
 * When the file already exists, it can use onValidateSchema to compare the real tables with the
 * expected ones. It then calls onOpen, which stores the database and starts change tracking before
 * it hands the database to the registered callbacks, such as AppDatabase's seeding callback.
 * clearAllTables empties every table inside one transaction and then compacts the file.
 */
package com.zalnovex.habittrackingandroid.thanhlv.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.habit.dao.HabitDaoImpl
import app.habit.dao.HabitDao
import java.util.Collections

@Suppress("UNCHECKED_CAST")
class AppDatabase_Impl : AppDatabase() {
  /**
   * The Kotlin lazy default is synchronized, so HabitDaoImpl is built once, on the first
   * getHabitDao call, and that one object is shared by all threads.
   */
  private val _habitDao: Lazy<HabitDao> = lazy {
    HabitDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Every statement uses IF NOT EXISTS, so running it against a file that already has these
      // tables leaves them and their rows in place. Column order and NOT NULL flags must agree
      // with onValidateSchema below.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `ava` TEXT NOT NULL, `note` TEXT NOT NULL, `tag` TEXT NOT NULL, `collection` TEXT NOT NULL, `pauseDate` INTEGER, `pause` INTEGER NOT NULL, `challenge` TEXT NOT NULL, `goal` TEXT, `repeat` TEXT NOT NULL, `startDate` INTEGER, `endDate` TEXT NOT NULL, `remind` TEXT NOT NULL, `checklist` TEXT, `img_challenge` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Challenge` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `repeat` TEXT NOT NULL, `joinedHistory` TEXT, `finish` INTEGER NOT NULL, `tasks` TEXT NOT NULL, `isNewCreate` INTEGER NOT NULL, `tryCount` INTEGER NOT NULL, `joined` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `tasksInDay` TEXT NOT NULL, `progressDay` INTEGER NOT NULL, `allTaskPause` INTEGER NOT NULL)")
        // The unique index allows at most one History row per date value. SQLite treats NULLs as
        // distinct in a unique index, so several rows with a null date can still coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_History_date` ON `History` (`date`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `HabitCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `nameCollection` TEXT NOT NULL, `taskCollection` TEXT, `colorBg` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Mood` (`date` INTEGER NOT NULL, `state` INTEGER NOT NULL, `describe` TEXT NOT NULL, `becauseOf` TEXT NOT NULL, `note` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tags` (`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The hash is written into row 42 of room_master_table. INSERT OR REPLACE overwrites that
        // row on a rerun instead of failing, and the value must equal the first hash passed to
        // RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9316bab3ed2c433fefd4e9cc31fbeffe')")
      }

      // Drops only the six entity tables and leaves room_master_table alone. After that, callbacks
      // get onDestructiveMigration, so this path also reaches AppDatabase's DatabaseCallback.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Task`")
        db.execSQL("DROP TABLE IF EXISTS `Challenge`")
        db.execSQL("DROP TABLE IF EXISTS `History`")
        db.execSQL("DROP TABLE IF EXISTS `HabitCollection`")
        db.execSQL("DROP TABLE IF EXISTS `Mood`")
        db.execSQL("DROP TABLE IF EXISTS `Tags`")
        // mCallbacks is null when the builder registered no callbacks, so each forwarding method
        // checks it before the loop.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables, so the Challenge table already exists when AppDatabase's
      // callback inserts the seed rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored and invalidation tracking is set up before the callbacks run, so
        // a callback that queries or writes through Room finds a usable, tracked connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(db)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes the triggers that keep FTS tables in sync before a migration. None of the tables
        // created here is an FTS table.
        dropFtsSyncTriggers(db)
      }

      // Each of the six tables is checked in turn. An expected TableInfo is built from the column
      // list, compared with TableInfo.read of the real table, and the first mismatch returns false
      // with both descriptions. Only when all six match does the result report success.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 17 matches the Task column count. The Column arguments are name, SQL type,
        // not-null flag, primary key position (1 for id, 0 for the rest), default value and
        // origin.
        val _columnsTask: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsTask.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("ava", TableInfo.Column("ava", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("collection", TableInfo.Column("collection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // pauseDate, goal, startDate and checklist are marked nullable here because their CREATE
        // TABLE columns lack NOT NULL. Changing one side without the other makes validation fail.
        _columnsTask.put("pauseDate", TableInfo.Column("pauseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("pause", TableInfo.Column("pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("challenge", TableInfo.Column("challenge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("goal", TableInfo.Column("goal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("repeat", TableInfo.Column("repeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("remind", TableInfo.Column("remind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("checklist", TableInfo.Column("checklist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("img_challenge", TableInfo.Column("img_challenge", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTask: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTask: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTask: TableInfo = TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask)
        val _existingTask: TableInfo = TableInfo.read(db, "Task")
        if (!_infoTask.equals(_existingTask)) {
          // The message names the model class and prints the expected and found table
          // descriptions, so a mismatch shows exactly which column or index differs.
          return RoomOpenHelper.ValidationResult(false, "Task(com.zalnovex.habittrackingandroid.thanhlv.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n" + " Found:\n" + _existingTask)
        }
        val _columnsChallenge: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsChallenge.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("cycle", TableInfo.Column("cycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("repeat", TableInfo.Column("repeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("joinedHistory", TableInfo.Column("joinedHistory", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("finish", TableInfo.Column("finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("tasks", TableInfo.Column("tasks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("isNewCreate", TableInfo.Column("isNewCreate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("tryCount", TableInfo.Column("tryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("joined", TableInfo.Column("joined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id is listed last here and in the CREATE TABLE for Challenge. Columns are kept in a map
        // keyed by name, so the match depends on each column's properties, not on its position.
        _columnsChallenge.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChallenge: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChallenge: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChallenge: TableInfo = TableInfo("Challenge", _columnsChallenge, _foreignKeysChallenge,
            _indicesChallenge)
        val _existingChallenge: TableInfo = TableInfo.read(db, "Challenge")
        if (!_infoChallenge.equals(_existingChallenge)) {
          return RoomOpenHelper.ValidationResult(false, "Challenge(com.zalnovex.habittrackingandroid.thanhlv.model.Challenge).\n"
                  + " Expected:\n" + _infoChallenge + "\n" + " Found:\n" + _existingChallenge)
        }
        val _columnsHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("tasksInDay", TableInfo.Column("tasksInDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("progressDay", TableInfo.Column("progressDay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("allTaskPause", TableInfo.Column("allTaskPause", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The arguments are the index name, unique = true, the column list and the sort order.
        // They must describe the same index created by the CREATE UNIQUE INDEX statement in
        // createAllTables.
        _indicesHistory.add(TableInfo.Index("index_History_date", true, listOf("date"), listOf("ASC")))
        val _infoHistory: TableInfo = TableInfo("History", _columnsHistory, _foreignKeysHistory,
            _indicesHistory)
        val _existingHistory: TableInfo = TableInfo.read(db, "History")
        if (!_infoHistory.equals(_existingHistory)) {
          return RoomOpenHelper.ValidationResult(false, "History(com.zalnovex.habittrackingandroid.thanhlv.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n" + " Found:\n" + _existingHistory)
        }
        val _columnsHabitCollection: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsHabitCollection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHabitCollection.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHabitCollection.put("nameCollection", TableInfo.Column("nameCollection", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHabitCollection.put("taskCollection", TableInfo.Column("taskCollection", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHabitCollection.put("colorBg", TableInfo.Column("colorBg", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHabitCollection: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHabitCollection: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHabitCollection: TableInfo = TableInfo("HabitCollection", _columnsHabitCollection,
            _foreignKeysHabitCollection, _indicesHabitCollection)
        val _existingHabitCollection: TableInfo = TableInfo.read(db, "HabitCollection")
        if (!_infoHabitCollection.equals(_existingHabitCollection)) {
          return RoomOpenHelper.ValidationResult(false, "HabitCollection(com.zalnovex.habittrackingandroid.data.model.HabitCollection).\n"
                  + " Expected:\n" + _infoHabitCollection + "\n" + " Found:\n" +
                  _existingHabitCollection)
        }
        val _columnsMood: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsMood.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMood.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMood.put("describe", TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMood.put("becauseOf", TableInfo.Column("becauseOf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMood.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMood.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMood: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMood: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMood: TableInfo = TableInfo("Mood", _columnsMood, _foreignKeysMood, _indicesMood)
        val _existingMood: TableInfo = TableInfo.read(db, "Mood")
        if (!_infoMood.equals(_existingMood)) {
          return RoomOpenHelper.ValidationResult(false, "Mood(com.zalnovex.habittrackingandroid.thanhlv.model.Mood).\n"
                  + " Expected:\n" + _infoMood + "\n" + " Found:\n" + _existingMood)
        }
        val _columnsTags: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsTags.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTags: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTags: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTags: TableInfo = TableInfo("Tags", _columnsTags, _foreignKeysTags, _indicesTags)
        val _existingTags: TableInfo = TableInfo.read(db, "Tags")
        if (!_infoTags.equals(_existingTags)) {
          return RoomOpenHelper.ValidationResult(false, "Tags(com.zalnovex.habittrackingandroid.thanhlv.model.Tags).\n"
                  + " Expected:\n" + _infoTags + "\n" + " Found:\n" + _existingTags)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9316bab3ed2c433fefd4e9cc31fbeffe", "492a56f52f34b5f9fd4cd92f0ebb2969")
    // The file name comes from the Room configuration, which is "data.db" as set in AppDatabase,
    // and the callback is the RoomOpenHelper built above. The configured factory then makes the
    // actual helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow tables and no views, so both maps are empty. Observers can be told of
   * changes to any of the six listed tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task", "Challenge", "History",
        "HabitCollection", "Mood", "Tags")
  }

  /**
   * Deletes rows, not tables. Because the deletes share one transaction, either all six tables end
   * up empty or, if one statement throws, none of them is changed. AUTOINCREMENT keeps its counter
   * in sqlite_sequence, so new ids continue above the highest id used before the clear.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, even though AppDatabase allows other queries there.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      for (_table in listOf("Task", "Challenge", "History", "HabitCollection", "Mood", "Tags")) {
        _db.execSQL("DELETE FROM `" + _table + "`")
      }
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even when a delete throws. If setTransactionSuccessful was not
      // reached, the deletes are rolled back.
      super.endTransaction()
      // The checkpoint flushes the write-ahead log into the main file. SQLite refuses VACUUM
      // inside a transaction, so VACUUM runs only when no outer transaction is still open on this
      // connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migration specs are required, and the next method returns no auto-migrations. A
   * version change therefore depends on migrations supplied to the builder or on the
   * fallbackToDestructiveMigration set in AppDatabase.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _s: Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _s
  }

  public override fun getAutoMigrations(`_autoMigrationSpecsMap`: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // The map links each DAO class to the type converter classes it needs, and Room checks it
    // against the converters registered with the builder.
    val _typesMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // HabitDao is listed with no required type converters.
    _typesMap.put(HabitDao::class.java, Collections.emptyList())
    return _typesMap
  }

  /**
   * Every call returns the same HabitDaoImpl created by the lazy field above.
   */
  public override fun getHabitDao(): HabitDao = _habitDao.value
}
