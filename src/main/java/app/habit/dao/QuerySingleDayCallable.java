/*
 * Runs a Room query and reads only its first row into a TaskHistoryEntry. It uses the same mapping
 * as the list queries: a nullable date, tasks decoded by Converters.toTasksInDay, and a nonzero
 * allTaskPause read as true. The cursor is closed in finally on every path.
 */
package app.habit.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.habit.model.TaskHistoryEntry;

/**
 * Reads at most the first row as a TaskHistoryEntry and returns null when the query matches nothing.
 */
public final class QuerySingleDayCallable implements Callable<TaskHistoryEntry> {
    public final RoomSQLiteQuery query;

    public final HabitDaoImpl dao;

    public QuerySingleDayCallable(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Nullable
    @Override
    public TaskHistoryEntry call() throws Exception {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int tasksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tasksInDay");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressDay");
            int pauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allTaskPause");
            TaskHistoryEntry result = null;
            // moveToFirst returns false on an empty result; with three matching rows, for example,
            // only the first is mapped and the other two are ignored.
            if (cursor.moveToFirst()) {
                TaskHistoryEntry day = new TaskHistoryEntry();
                day.id = cursor.getLong(idIndex);
                day.date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                String tasksInDay = cursor.isNull(tasksIndex) ? null : cursor.getString(tasksIndex);
                day.setTasksInDay(Converters.toTasksInDay(tasksInDay));
                day.progressDay = cursor.getInt(progressIndex);
                day.allTaskPause = cursor.getInt(pauseIndex) != 0;
                result = day;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // call does not release the query, so it returns to Room's pool only when this object is
        // finalized.
        query.release();
    }
}
