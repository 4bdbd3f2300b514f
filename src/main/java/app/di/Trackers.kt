package app.di

import android.content.Context
import executor.TaskExecutor
import state.HistoryState

/**
 * Every dependency is built with the application context, so holding them here never keeps an
 * activity or other short-lived context alive.
 */
class AppComponent(context: Context, taskExecutor: TaskExecutor) {

    val workManagerReady: PromptDialog<Boolean> = app.di.WorkManagerReady(context.applicationContext, taskExecutor)

    val collectionCache: app.di.CollectionCache =
        app.di.CollectionCache(context.applicationContext, taskExecutor)

    val historyStore: PromptDialog<HistoryState> =
        app.di.HistoryStore(context.applicationContext, taskExecutor)

    val syncEnabled: PromptDialog<Boolean> = app.di.SyncEnabled(context.applicationContext, taskExecutor)

}
