package app.runnable

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Binds an entity to the shared statement and executes it.
 */
abstract class TransactionalDao(database: RoomDatabase, variant: Int) : SharedSQLiteStatement(database) {

    abstract fun bind(statement: SupportSQLiteStatement, entity: Any?)

    fun executeInTransaction(entity: Any?) {
        // release always receives the statement, even if bind or execution throws.
        val stmt = acquire()
        try {
            bind(stmt, entity)
            stmt.executeInsert()
        } finally {
            release(stmt)
        }
    }

    fun executeAndReturnRows(entity: Any?) {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            stmt.executeUpdateDelete()
        } finally {
            release(stmt)
        }
    }
}
