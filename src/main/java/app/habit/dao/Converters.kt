/*
 * Room type converters that store object and list fields as JSON text through one shared Json
 * instance. Each field type has a pair of functions, one to text and one back. On reading, a NULL
 * column becomes null for the nullable types (Goal, checklist, task list). It becomes an empty
 * list, or an EndDate or RemindTask built with no arguments, for the rest. Malformed text makes
 * decodeFromString throw a SerializationException.
 */
package app.habit.dao

import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.data.model.CheckList
import com.zalnovex.habittrackingandroid.data.model.EndDate
import com.zalnovex.habittrackingandroid.data.model.Goal
import com.zalnovex.habittrackingandroid.data.model.RemindTask
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Turns the object and list columns to and from JSON text. A NULL column gives the field's empty
 * value.
 */
object Converters {
    /**
     * Lets stored JSON that has keys with no matching property still decode, with those keys
     * dropped.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun goalToString(goal: Goal?): String = json.encodeToString(goal)

    @JvmStatic
    fun fromStringToGoal(value: String?): Goal? =
        if (value == null) null else json.decodeFromString<Goal?>(value)

    @JvmStatic
    fun taskRepeatToString(repeat: List<Int>): String = json.encodeToString(repeat)

    @JvmStatic
    fun fromStringToTaskRepeat(value: String?): List<Int> =
        if (value == null) emptyList() else json.decodeFromString(value)

    @JvmStatic
    fun endDateToString(endDate: EndDate): String = json.encodeToString(endDate)

    @JvmStatic
    fun fromStringToEndDate(value: String?): EndDate =
        if (value == null) EndDate() else json.decodeFromString(value)

    @JvmStatic
    fun remindToString(remind: RemindTask): String = json.encodeToString(remind)

    @JvmStatic
    fun fromStringToRemindTask(value: String?): RemindTask =
        if (value == null) RemindTask() else json.decodeFromString(value)

    @JvmStatic
    fun checklistToString(checklist: List<CheckList>?): String = json.encodeToString(checklist)

    @JvmStatic
    fun fromStringToChecklist(value: String?): List<CheckList>? =
        if (value == null) null else json.decodeFromString<List<CheckList>?>(value)

    @JvmStatic
    fun tasksInDayToString(tasks: List<TaskInDay>): String? = json.encodeToString(tasks)

    @JvmStatic
    fun toTasksInDay(value: String?): List<TaskInDay> =
        if (value == null) emptyList() else json.decodeFromString(value)

    @JvmStatic
    fun fromTasksInDay(tasks: List<TaskInDay>?): String? =
        if (tasks == null) null else json.encodeToString(tasks)

    @JvmStatic
    fun taskListToString(tasks: List<TaskItem>?): String? =
        if (tasks == null) null else json.encodeToString(tasks)

    @JvmStatic
    fun toTaskList(value: String?): List<TaskItem>? =
        if (value == null) null else json.decodeFromString<List<TaskItem>>(value)

    @JvmStatic
    fun fromStringList(list: List<String>): String = json.encodeToString(list)

    @JvmStatic
    fun toStringList(value: String?): List<String> =
        if (value == null) emptyList() else json.decodeFromString(value)

    @JvmStatic
    fun intListToString(list: List<Int>): String = json.encodeToString(list)

    @JvmStatic
    fun toIntList(value: String?): List<Int> =
        if (value == null) emptyList() else json.decodeFromString(value)

    @JvmStatic
    fun daysToString(days: List<ChallengeDays>): String = json.encodeToString(days)

    @JvmStatic
    fun toDays(value: String?): List<ChallengeDays> =
        if (value == null) emptyList() else json.decodeFromString(value)
}
