package app.runnable

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Room's recorder of a query's bound arguments. Used as a cast target in the mode-0 branches; it
 * adds nothing beyond SupportSQLiteProgram.
 */
abstract class QueryInterceptorProgram : SupportSQLiteProgram
