/*
 * Asks the detail view model to select page 1 for the activity's task.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import event.DetailTaskEvent

suspend fun showNextMonth(
    activity: DetailTaskActivity) {
    activity.viewModel.eventChannel.send(DetailTaskEvent.SelectPage(desiredPage = 1 , id = activity.taskId))
}
