/*
 * Runs one bound Room query and maps every row it returns into a TaskItem, collected in order into
 * an ArrayList. call opens a cursor on dao's database, resolves all column indexes by name once,
 * then walks the cursor row by row, reading plain columns directly and sending goal, repeat,
 * endDate, remind and checklist text through dao's converters. The cursor is closed whatever
 * happens, and the statement is kept for further calls until finalize releases it.
 */
package app.habit.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.habit.model.TaskItem
import java.util.concurrent.Callable

/**
 * A Callable whose result is never null: an empty result set gives an empty list.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HabitListQuery(
    @JvmField val dao: HabitDaoImpl,
    @JvmField val _statement: RoomSQLiteQuery
) : Callable<ArrayList<TaskItem>> {
    public override fun call(): ArrayList<TaskItem> {
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
            // A missing column makes its lookup throw before any row is read, so the statement's
            // result must include all seventeen names.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfAva: Int = getColumnIndexOrThrow(_cursor, "ava")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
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
            // The list is sized from the row count up front, so five rows fill a capacity-five
            // list without growing it.
            val _result: ArrayList<TaskItem> = ArrayList<TaskItem>(_cursor.getCount())
            // moveToNext starts before the first row, so the loop visits each row exactly once and
            // is skipped entirely for zero rows.
            while (_cursor.moveToNext()) {
                val _item: TaskItem
                _item = TaskItem()
                _item.id = _cursor.getLong(_cursorIndexOfId)
                _item.name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
                _item.color = if (_cursor.isNull(_cursorIndexOfColor)) null else _cursor.getString(_cursorIndexOfColor)
                // One NULL in ava, note, tag, collection, challenge or img_challenge on any row
                // throws NullPointerException from !!, aborting the whole list rather than
                // skipping that row.
                _item.ava = (if (_cursor.isNull(_cursorIndexOfAva)) null else _cursor.getString(_cursorIndexOfAva))!!
                _item.note = (if (_cursor.isNull(_cursorIndexOfNote)) null else _cursor.getString(_cursorIndexOfNote))!!
                _item.tag = (if (_cursor.isNull(_cursorIndexOfTag)) null else _cursor.getString(_cursorIndexOfTag))!!
                _item.group = (if (_cursor.isNull(_cursorIndexOfGroup)) null else _cursor.getString(_cursorIndexOfGroup))!!
                _item.pauseDate = if (_cursor.isNull(_cursorIndexOfPauseDate)) null else _cursor.getLong(_cursorIndexOfPauseDate)
                // pause has no null check, unlike pauseDate and startDate, which stay null for
                // NULL.
                _item.pause = _cursor.getInt(_cursorIndexOfPause)
                _item.challenge = (if (_cursor.isNull(_cursorIndexOfChallenge)) null else _cursor.getString(_cursorIndexOfChallenge))!!
                val _tmp: String?
                _tmp = if (_cursor.isNull(_cursorIndexOfGoal)) null else _cursor.getString(_cursorIndexOfGoal)
                _item.goal = dao.__converters.fromStringToGoal(_tmp)
                val _tmp_1: String?
                _tmp_1 = if (_cursor.isNull(_cursorIndexOfRepeat)) null else _cursor.getString(_cursorIndexOfRepeat)
                _item.repeat = dao.__converters.fromStringToTaskRepeat(_tmp_1)
                _item.startDate = if (_cursor.isNull(_cursorIndexOfStartDate)) null else _cursor.getLong(_cursorIndexOfStartDate)
                val _tmp_2: String?
                _tmp_2 = if (_cursor.isNull(_cursorIndexOfEndDate)) null else _cursor.getString(_cursorIndexOfEndDate)
                // endDate comes through a converter from text, whereas startDate is read straight
                // as a long.
                _item.endDate = dao.__converters.fromStringToEndDate(_tmp_2)
                val _tmp_3: String?
                _tmp_3 = if (_cursor.isNull(_cursorIndexOfRemind)) null else _cursor.getString(_cursorIndexOfRemind)
                _item.remind = dao.__converters.fromStringToRemindTask(_tmp_3)
                val _tmp_4: String?
                _tmp_4 = if (_cursor.isNull(_cursorIndexOfChecklist)) null else _cursor.getString(_cursorIndexOfChecklist)
                _item.checklist = dao.__converters.fromStringToChecklist(_tmp_4)
                _item.imgChallenge = (if (_cursor.isNull(_cursorIndexOfImgChallenge)) null else _cursor.getString(_cursorIndexOfImgChallenge))!!
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on return and on any exception from lookups, !! or converters.
            _cursor.close()
        }
    }

    fun finalize() {
        // The statement lives until garbage collection finalizes this object, then goes back to
        // Room.
        _statement.release()
    }
}
