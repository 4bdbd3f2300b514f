/*
 * Sends a Submit event for the activity's task to its view model.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import event.DetailTaskEvent

suspend fun submitDayProgress(
    activity: DetailTaskActivity) {
    activity.viewModel.eventChannel.send(DetailTaskEvent.Submit(activity.taskId))
}
