package app.runnable

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's query-logging database wrapper. Used only as a type to cast against in the mode-0
 * branches; it adds nothing beyond SupportSQLiteDatabase.
 */
abstract class QueryInterceptorDatabase : SupportSQLiteDatabase
