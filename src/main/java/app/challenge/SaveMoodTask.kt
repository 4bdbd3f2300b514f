/*
 * Decides whether a mood was already logged today from the in-memory MoodActivity.moodList, not a
 * database query, then writes through the habit DAO.
 */
package app.challenge

import app.habit.model.MoodRecord
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity
import java.util.Calendar

// Saves the mood chosen in TodayMoodActivity: updates today's record from MoodActivity.moodList
// (same-day compare), or inserts a new record when there is none for today.
suspend fun saveMood(
    activity: TodayMoodActivity,
    selectedTags: ArrayList<String>,
    selectedReasons: ArrayList<String>,
    note: String,
) {
    var existing: MoodRecord? = null
    for (record in MoodActivity.moodList) {
        // Both calendars use the default time zone, so records at 23:59 and at 00:01 the next day
        // do not match.
        val now = Calendar.getInstance()
        val recordDate = Calendar.getInstance()
        recordDate.timeInMillis = record.date
        if (
            recordDate[Calendar.DAY_OF_MONTH] == now[Calendar.DAY_OF_MONTH] &&
            recordDate[Calendar.MONTH] == now[Calendar.MONTH] &&
            recordDate[Calendar.YEAR] == now[Calendar.YEAR]
        ) {
            existing = record
            break
        }
    }
    val db = AppDatabase.getDatabase(activity.applicationContext).getHabitDao()
    if (existing == null) {
        // The lists are copied, so later edits to the selected tags or reasons do not reach the
        // stored record.
        db.insertMood(MoodRecord(System.currentTimeMillis(), activity.selectedMood, selectedTags.toMutableList(), selectedReasons.toMutableList(), note))
    } else {
        // The moodList record is changed in place before updateMood, so the list shows the new
        // values even before the write.
        existing.state = activity.selectedMood
        existing.describe = selectedTags.toMutableList()
        existing.becauseOf = selectedReasons.toMutableList()
        existing.note = note
        db.updateMood(existing)
    }
}
