/*
 * Inserts one Challenge through the DAO's insertion adapter inside a database transaction and
 * returns Unit so it can run as a Callable.
 */
package app.habit.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.habit.model.Challenge;

public final class ChallengeInsertCallable implements Callable<Unit> {
    public final Challenge entity;

    public final HabitDaoImpl dao;

    public ChallengeInsertCallable(HabitDaoImpl dao, Challenge entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.challengeInsertionAdapter.insert(entity);
            // Reached only if insert returns normally; otherwise endTransaction in finally rolls
            // the insert back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
