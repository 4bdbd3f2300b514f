/*
 * Runs a Room query on the DAO's database and builds a TaskHistoryEntry for every row. All five
 * column positions are resolved by name before the loop, so a missing column fails before mapping
 * starts. The tasks text is decoded by Converters.toTasksInDay, and the cursor is closed after
 * each call.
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
 * Maps all matching rows to TaskHistoryEntry objects; no rows gives an empty list.
 */
public final class QueryDaysListCallable implements Callable<List<TaskHistoryEntry>> {
    public final RoomSQLiteQuery query;

    public final HabitDaoImpl dao;

    public QueryDaysListCallable(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @NonNull
    @Override
    public List<TaskHistoryEntry> call() throws Exception {
        // No cursor copy and no cancellation signal are requested.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // The indexes are computed once and shared by every iteration of the loop below.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int tasksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tasksInDay");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressDay");
            int pauseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allTaskPause");
            List<TaskHistoryEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TaskHistoryEntry day = new TaskHistoryEntry();
                day.id = cursor.getLong(idIndex);
                // A NULL date column becomes a null Long rather than 0.
                day.date = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                String tasksInDay = cursor.isNull(tasksIndex) ? null : cursor.getString(tasksIndex);
                day.setTasksInDay(Converters.toTasksInDay(tasksInDay));
                day.progressDay = cursor.getInt(progressIndex);
                // The stored integer is turned into a flag: 0 gives false, and any other value,
                // such as 1, gives true.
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
        // The query goes back to Room's pool only here, on finalization, not at the end of call.
        query.release();
    }
}
