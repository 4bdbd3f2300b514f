// Stand-in: the library members the first commit's app.runnable files call under the names R8 gave
// them: androidx.sqlite's SupportSQLiteQuery.sql (a), SupportSQLiteStatement.executeInsert (D) and
// executeUpdateDelete (P), kotlinx.coroutines' Job.cancel (a);
// CoroutineWorker's listener on its own future (a), which WorkManager runs and the app never posts.
package app.runnable

import kotlinx.coroutines.CancellationException

internal fun b2.e_2.a(): String = sql

internal fun b2.f_2.D(): Long = executeInsert()

internal fun b2.f_2.P(): Int = executeUpdateDelete()

internal fun we.a2_2.a(cause: CancellationException?) = cancel(cause)

internal fun androidx.work.CoroutineWorker.a() {}
