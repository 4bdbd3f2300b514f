/*
 * Asks the detail view model to select page 0 for the activity's current task.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import event.DetailTaskEvent

suspend fun showPreviousMonth(
    activity: DetailTaskActivity) {
       activity.viewModel.eventChannel.send(DetailTaskEvent.SelectPage(desiredPage = 0, id = activity.taskId))
}
