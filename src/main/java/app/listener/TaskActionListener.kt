/*
 * Gives ItemCheckCallback over TaskItem a second name for task-row code.
 */
package app.listener

import app.habit.model.TaskItem
import app.ui.adapter.ItemCheckCallback

typealias TaskActionListener = ItemCheckCallback<TaskItem>
