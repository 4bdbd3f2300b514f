package app.runnable

import app.runnable.t_2
import app.runnable.x_2

/**
 * Binds an entity to the shared statement and executes it.
 */
abstract class TransactionalDao(database: t_2, variant: Int) : x_2(database) {

    abstract fun bind(statement: b2.f_2, entity: Any?)

    fun executeInTransaction(entity: Any?) {
        // d always receives the statement, even if bind or execution throws.
        val stmt = a()
        try {
            bind(stmt, entity)
            stmt.D()
        } finally {
            d(stmt)
        }
    }

    fun executeAndReturnRows(entity: Any?) {
        val stmt = a()
        try {
            bind(stmt, entity)
            stmt.P()
        } finally {
            d(stmt)
        }
    }
}
