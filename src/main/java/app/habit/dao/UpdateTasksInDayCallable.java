package app.habit.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the converted day tasks for the row matched by id, reusing a shared pooled
 * statement.
 */
public final class UpdateTasksInDayCallable implements Callable<Unit> {
    /**
     * Raw type: the elements must be TaskInDay values for the JSON conversion to encode them.
     */
    public final List tasksInDay;

    public final long id;

    public final HabitDaoImpl dao;

    public UpdateTasksInDayCallable(HabitDaoImpl dao, ArrayList tasksInDay, long id) {
        this.dao = dao;
        this.tasksInDay = tasksInDay;
        this.id = id;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement pool = dao.tasksInDayPool;
        SupportSQLiteStatement stmt = pool.acquire();
        // Placeholders start at 1: the tasks bind to 1 and the id to 2, in the pool's SQL order.
        int idx = 1;
        String taskToString = Converters.fromTasksInDay(tasksInDay);
        // A null conversion result binds SQL NULL, since bindString does not take null.
        if (taskToString == null) {
            stmt.bindNull(idx);
        } else {
            stmt.bindString(idx, taskToString);
        }
        idx++;
        stmt.bindLong(idx, id);
        try {
            // The update runs in its own transaction, so a failure in executeUpdateDelete leaves
            // the row unchanged.
            dao.database.beginTransaction();
            try {
                // The changed-row count is ignored; an id that matches no row completes without
                // error.
                stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Returns the statement to the pool whether the update succeeds or throws.
            pool.release(stmt);
        }
    }
}
