package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the shown day's tasks, after a task was saved elsewhere. */
class HomeRefreshRoutine(private val fragment: HomeFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The continuation is unused; the reload takes selectedDate when it runs.
        HomeSetEventAltCoroutine(fragment).run()
    }
}
