package app.habit.model

import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.CheckList
import com.zalnovex.habittrackingandroid.data.model.EndDate
import com.zalnovex.habittrackingandroid.data.model.Goal
import com.zalnovex.habittrackingandroid.data.model.RemindTask
import kotlinx.serialization.Serializable
import java.util.Calendar

/**
 * The Room `Task` entity. `group` is stored in the `collection` column and `imgChallenge` in
 * `img_challenge`; date, collectionLabel and the members in the body are not stored. `repeat`
 * holds the Calendar.DAY_OF_WEEK values the task is due on.
 */
@Serializable
data class TaskItem(
    var id: Long = 0,
    var name: String? = "",
    var date: Long? = null,
    var ava: String = "",
    var collectionLabel: String? = null,
    var color: String? = "#B6D6DD",
    var note: String = "",
    var tag: String = "",
    var group: String = "",
    var pauseDate: Long? = null,
    var pause: Int = 0,
    var challenge: String = "",
    var goal: Goal? = Goal(),
    var repeat: List<Int> = listOf(2, 3, 4, 5, 6, 7, 1),
    var startDate: Long? = null,
    var endDate: EndDate = EndDate(),
    var remind: RemindTask = RemindTask(),
    var checklist: List<CheckList>? = null,
    var imgChallenge: String = "",
) {
    /** The name and the icon (ava) under the names the rows and the search read. */
    var title: String
        get() = name.orEmpty()
        set(value) {
            name = value
        }

    var icon: String
        get() = ava
        set(value) {
            ava = value
        }

    val iconPath: String get() = ava

    /**
     * From here on the members are outside the constructor, so copy(), equals and hashCode ignore
     * them.
     */
    @JvmField
    var type: Int = 0

    var position: Int = 0
    var index: Int = 0
    var history: TaskHistoryEntry? = null
    var inCollection: Boolean = false
    var adsType: String = ""
    var imagePath: String? = null
    var progress: Int = 0

    val collection: String get() = group

    /** The habit's category is its tag; a challenge's habits carry the challenge's name. */
    var category: String
        get() = tag
        set(value) {
            tag = value
        }

    var subTag: String
        get() = challenge
        set(value) {
            challenge = value
        }

    /** The pause's other names: its length in days (`pause`). */
    val pauseType: Int get() = pause

    val pauseDays: Int get() = pause

    /**
     * Setting null stores an empty group, so the getter never actually returns null.
     */
    var collectionName: String?
        get() = group
        set(value) {
            group = value ?: ""
        }

    val label: String? get() = group

    val withCollection: Boolean get() = inCollection

    val challengeName: String get() = challenge

    /** Paused on that day: from the pause date on, for `pause` days or, at -1, with no end. */
    fun isPausedOn(time: Long): Boolean {
        // No pause date means not paused, whatever pause holds.
        val start = pauseDate ?: return false
        val day = DateUtils.startOfDay(time)
        // Example: pause date on day 10 and pause 2 give an end at the start of day 12, so days 10
        // and 11 are paused and day 12 is not.
        val end = Calendar.getInstance().apply { timeInMillis = DateUtils.startOfDay(start); add(Calendar.DATE, pause) }
        // A pause of 0 never pauses; -1 skips the end check, so the unused end computed for it
        // does no harm.
        return pause != 0 && day >= DateUtils.startOfDay(start) && (pause == -1 || day < end.timeInMillis)
    }

    /**
     * Due when the day lies from the start date on, not after an applied end date, and on one of
     * the repeat weekdays.
     */
    fun isTaskDueOn(targetTime: Long): Boolean {
        // Whole days are compared, so any time on the start or end day counts as that day.
        val day = DateUtils.startOfDay(targetTime)
        val start = startDate
        if (start != null && day < DateUtils.startOfDay(start)) return false
        // The end day itself is still due; later days are excluded only while isApply is set.
        if (endDate.isApply && day > DateUtils.startOfDay(endDate.endDate)) return false
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = targetTime
        // An empty repeat list makes the task never due.
        return repeat.contains(calendar.get(Calendar.DAY_OF_WEEK))
    }
}
