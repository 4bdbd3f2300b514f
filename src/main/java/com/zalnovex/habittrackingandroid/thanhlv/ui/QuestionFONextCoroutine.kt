package com.zalnovex.habittrackingandroid.thanhlv.ui

import kotlinx.coroutines.CoroutineScope

/** The questionnaire's coroutine that SwitchRunnable (6) runs: it goes on to the waiting screen. */
class QuestionFONextCoroutine(
    private val activity: QuestionFOActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the continuation are not used; invoking only calls goNext().
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.goNext()
}
