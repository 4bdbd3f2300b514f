package app.habit.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the converted tag list for the row matched by timestamp, reusing a shared pooled
 * statement.
 */
public final class UpdateTagsCallable implements Callable<Unit> {
    public final List tags;

    public final long timestamp;

    public final HabitDaoImpl dao;

    public UpdateTagsCallable(HabitDaoImpl dao, ArrayList tagsList, long timestamp) {
        this.dao = dao;
        this.tags = tagsList;
        this.timestamp = timestamp;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement pool = dao.tagsPool;
        SupportSQLiteStatement stmt = pool.acquire();
        // Placeholders start at 1: tags bind to 1 and timestamp to 2, in the pool's SQL order.
        int idx = 1;
        String taskToString = Converters.fromTagList(tags);
        // A null conversion result binds SQL NULL, since bindString does not take null.
        if (taskToString == null) {
            stmt.bindNull(idx);
        } else {
            stmt.bindString(idx, taskToString);
        }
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
            // Returns the statement to the pool whether the update succeeds or throws.
            pool.release(stmt);
        }
    }
}
