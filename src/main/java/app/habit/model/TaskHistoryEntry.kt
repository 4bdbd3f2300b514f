/*
 * Serializable daily history record holding a date, TaskInDay entries, a progress number and a
 * pause flag. The alias properties read and write the same stored fields.
 */
package app.habit.model

import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnovex.habittrackingandroid.core.model.History")
data class TaskHistoryEntry(
    @JvmField var id: Long = 0,
    @JvmField var date: Long? = 0,
    var tasksInDay: List<TaskInDay> = emptyList(),
    @JvmField var progressDay: Int = 0,
    @JvmField var allTaskPause: Boolean = false,
    val makeDiff: Int = 0,
) {
    // Serialized, but not part of equals/hashCode/toString.
    var currentStreakDay: Int = 0

    // Other names callers use for the stored fields.
    var days: List<TaskInDay>
        get() = tasksInDay
        set(value) {
            // Assigning through days, tasks or tasksInDay replaces one shared list, and that list
            // is part of equals and hashCode.
            tasksInDay = value
        }

    var tasks: List<TaskInDay>
        get() = tasksInDay
        set(value) {
            tasksInDay = value
        }

    var progress: Int
        get() = progressDay
        set(value) {
            // progress and progressDay always hold the same value.
            progressDay = value
        }

    /**
     * A read-only view of date, so it is null whenever date is null.
     */
    val startDate: Long? get() = date

    val isAllTaskPause: Boolean get() = allTaskPause

    override fun toString(): String =
        "History(id=$id, date=$date, tasksInDay=$tasksInDay, progressDay=$progressDay, allTaskPause=$allTaskPause, makeDiff=$makeDiff)"
}
