package app.ui

import android.os.Binder
import app.habit.model.TaskItem

/** Hands a task to the edit and detail screens in the "EditTask" extra. */
class TaskBinder(val data: TaskItem) : Binder()
