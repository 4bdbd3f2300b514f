/*
 * Runs one bound Room query and turns its first row into a TaskItem, or returns null when no row
 * comes back. call opens a cursor on dao's database, looks up every column index by name, copies
 * the row's values and passes the goal, repeat, endDate, remind and checklist text through dao's
 * converters. The cursor is closed on every exit, while the statement outlives call and is
 * released only from finalize, so call can run more than once.
 */
package app.habit.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.habit.model.TaskItem
import java.util.concurrent.Callable

/**
 * dao supplies both the database and the converters; _statement must already hold its SQL and
 * bound arguments when call runs.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HabitFirstQuery(
    @JvmField val dao: HabitDaoImpl,
    @JvmField val _statement: RoomSQLiteQuery
) : Callable<TaskItem?> {
    public override fun call(): TaskItem? {
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
            // Every lookup throws if the result set lacks that name, so the statement must select
            // all seventeen columns; the indexes are found once, before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfAva: Int = getColumnIndexOrThrow(_cursor, "ava")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
            // The column named collection fills the group field.
            val _cursorIndexOfGroup: Int = getColumnIndexOrThrow(_cursor, "collection")
            val _cursorIndexOfPauseDate: Int = getColumnIndexOrThrow(_cursor, "pauseDate")
            val _cursorIndexOfPause: Int = getColumnIndexOrThrow(_cursor, "pause")
            val _cursorIndexOfChallenge: Int = getColumnIndexOrThrow(_cursor, "challenge")
            val _cursorIndexOfGoal: Int = getColumnIndexOrThrow(_cursor, "goal")
            val _cursorIndexOfRepeat: Int = getColumnIndexOrThrow(_cursor, "repeat")
            val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
            val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
            val _cursorIndexOfRemind: Int = getColumnIndexOrThrow(_cursor, "remind")
            val _cursorIndexOfChecklist: Int = getColumnIndexOrThrow(_cursor, "checklist")
            val _cursorIndexOfImgChallenge: Int = getColumnIndexOrThrow(_cursor,
                    "img_challenge")
            // moveToFirst reads only the first row: three matching rows yield a TaskItem for the
            // first and ignore the rest, while zero rows leave the result null.
            val _result: TaskItem?
            if (_cursor.moveToFirst()) {
                _result = TaskItem()
                _result.id = _cursor.getLong(_cursorIndexOfId)
                _result.name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
                _result.color = if (_cursor.isNull(_cursorIndexOfColor)) null else _cursor.getString(_cursorIndexOfColor)
                // The !! on ava, note, tag, collection, challenge and img_challenge throws
                // NullPointerException when that column is NULL, whereas name and color accept
                // NULL.
                _result.ava = (if (_cursor.isNull(_cursorIndexOfAva)) null else _cursor.getString(_cursorIndexOfAva))!!
                _result.note = (if (_cursor.isNull(_cursorIndexOfNote)) null else _cursor.getString(_cursorIndexOfNote))!!
                _result.tag = (if (_cursor.isNull(_cursorIndexOfTag)) null else _cursor.getString(_cursorIndexOfTag))!!
                _result.group = (if (_cursor.isNull(_cursorIndexOfGroup)) null else _cursor.getString(_cursorIndexOfGroup))!!
                _result.pauseDate = if (_cursor.isNull(_cursorIndexOfPauseDate)) null else _cursor.getLong(_cursorIndexOfPauseDate)
                _result.pause = _cursor.getInt(_cursorIndexOfPause)
                _result.challenge = (if (_cursor.isNull(_cursorIndexOfChallenge)) null else _cursor.getString(_cursorIndexOfChallenge))!!
                val _tmp: String?
                _tmp = if (_cursor.isNull(_cursorIndexOfGoal)) null else _cursor.getString(_cursorIndexOfGoal)
                // The text, or null, is passed unchanged to dao's converter, which alone decides
                // the goal value.
                _result.goal = dao.__converters.fromStringToGoal(_tmp)
                val _tmp_1: String?
                _tmp_1 = if (_cursor.isNull(_cursorIndexOfRepeat)) null else _cursor.getString(_cursorIndexOfRepeat)
                _result.repeat = dao.__converters.fromStringToTaskRepeat(_tmp_1)
                _result.startDate = if (_cursor.isNull(_cursorIndexOfStartDate)) null else _cursor.getLong(_cursorIndexOfStartDate)
                val _tmp_2: String?
                _tmp_2 = if (_cursor.isNull(_cursorIndexOfEndDate)) null else _cursor.getString(_cursorIndexOfEndDate)
                _result.endDate = dao.__converters.fromStringToEndDate(_tmp_2)
                val _tmp_3: String?
                _tmp_3 = if (_cursor.isNull(_cursorIndexOfRemind)) null else _cursor.getString(_cursorIndexOfRemind)
                _result.remind = dao.__converters.fromStringToRemindTask(_tmp_3)
                val _tmp_4: String?
                _tmp_4 = if (_cursor.isNull(_cursorIndexOfChecklist)) null else _cursor.getString(_cursorIndexOfChecklist)
                _result.checklist = dao.__converters.fromStringToChecklist(_tmp_4)
                _result.imgChallenge = (if (_cursor.isNull(_cursorIndexOfImgChallenge)) null else _cursor.getString(_cursorIndexOfImgChallenge))!!
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing in finally frees the cursor even when a lookup, a !! or a converter throws.
            _cursor.close()
        }
    }

    fun finalize() {
        // Runs when the garbage collector finalizes this object, handing the statement back to
        // Room.
        _statement.release()
    }
}
