/*
 * Inserts one HabitCollection through the DAO's insertion adapter inside a database transaction
 * and returns Unit, so it can be submitted wherever a Callable is expected.
 */
package app.habit.dao;

import androidx.annotation.NonNull;

import com.zalnovex.habittrackingandroid.data.model.HabitCollection;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HabitCollectionInsertCallable implements Callable<Unit> {
    public final HabitCollection collection;

    public final HabitDaoImpl dao;

    public HabitCollectionInsertCallable(HabitDaoImpl dao, HabitCollection collection) {
        this.dao = dao;
        this.collection = collection;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        dao.database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the insert back.
            dao.habitCollectionInsertionAdapter.insert(collection);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
