/*
 * Runs a Room query on the DAO's database and turns each cursor row into a TaskHistoryEntry.
 * Column positions are looked up by name once and reused for every row, and the tasks text goes
 * through Converters.toTasksInDay. The cursor is closed after each call, but the query itself is
 * released only on finalization.
 */
package app.habit.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.habit.model.TaskHistoryEntry;

/**
 * Maps every row of the query to a TaskHistoryEntry; an empty result gives an empty list, never null.
 */
public final class QueryDaysCallable implements Callable<List<TaskHistoryEntry>> {
    public final RoomSQLiteQuery query;

    public final HabitDaoImpl dao;

    public QueryDaysCallable(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @NonNull
    @Override
    public List<TaskHistoryEntry> call() throws Exception {
        // The false flag asks for no copy of the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Throws before any row is read if a named column is absent from the result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int tasksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tasksInDay");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressDay");
            int pauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allTaskPause");
            List<TaskHistoryEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TaskHistoryEntry day = new TaskHistoryEntry();
                day.id = cursor.getLong(idIndex);
                // A NULL date stays null instead of becoming 0.
                day.date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                String tasksInDay = cursor.isNull(tasksIndex) ? null : cursor.getString(tasksIndex);
                day.setTasksInDay(Converters.toTasksInDay(tasksInDay));
                day.progressDay = cursor.getInt(progressIndex);
                // Any nonzero stored value, such as 1 or 2, reads as true; only 0 reads as false.
                day.allTaskPause = cursor.getInt(pauseIndex) != 0;
                result.add(day);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // call never releases the query, so the pooled query returns to Room only when this object
        // is finalized.
        query.release();
    }
}
