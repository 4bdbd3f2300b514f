package app.runnable

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's query-logging statement wrapper. Adds nothing beyond SupportSQLiteStatement.
 */
abstract class QueryInterceptorStatement : SupportSQLiteStatement
