package app.habit.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the converted day tasks and status for the row matched by timestamp, reusing a shared
 * pooled statement.
 */
public final class UpdateDayStatusCallable implements Callable<Unit> {
    public final List tasksInDay;

    public final int status;

    public final long timestamp;

    public final HabitDaoImpl dao;

    public UpdateDayStatusCallable(HabitDaoImpl dao, List tasksInDay, int status, long timestamp) {
        this.dao = dao;
        this.tasksInDay = tasksInDay;
        this.status = status;
        this.timestamp = timestamp;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement pool = dao.dayStatusPool;
        SupportSQLiteStatement stmt = pool.acquire();
        // SQLite bind indexes start at 1: the tasks take 1, status 2 and timestamp 3, matching the
        // pool's SQL order.
        int idx = 1;
        String taskToString = Converters.fromTasksInDay(tasksInDay);
        // A null conversion result binds SQL NULL, since bindString does not take null.
        if (taskToString == null) {
            stmt.bindNull(idx);
        } else {
            stmt.bindString(idx, taskToString);
        }
        idx++;
        stmt.bindLong(idx, status);
        idx++;
        stmt.bindLong(idx, timestamp);
        try {
            dao.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The statement goes back to the pool even when binding the update or the transaction
            // fails.
            pool.release(stmt);
        }
    }
}
