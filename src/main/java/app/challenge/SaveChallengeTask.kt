/*
 * Saves a new challenge built from the CreateChallengeActivity form and the given days. It then
 * reloads every challenge, publishes the list to ChallengeLiveData.challengeListUpdate and
 * finishes the activity. invoke only forwards to run and ignores the scope.
 */
package app.challenge

import app.habit.model.Challenge
import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import kotlinx.coroutines.CoroutineScope

class SaveChallengeTask(
    private val activity: CreateChallengeActivity,
    private val days: List<ChallengeDays>,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val data = Challenge()
        val b = activity.binding
        data.name = b.nameInput.text.toString()
        data.description = b.descriptionInput.text.toString()
        data.image = activity.getImageName()
        // toInt throws NumberFormatException on empty or non-numeric duration or cycle text,
        // before anything is inserted.
        data.duration = b.durationInput.text.toString().toInt()
        data.cycle = b.cycleInput.text.toString().toInt()
        data.repeat = activity.getRepeatDays()
        data.isNewCreate = true
        data.tryCount = -1
        data.days = days.toMutableList()
        val db = AppDatabase.getDatabase(activity.applicationContext)
        db.getHabitDao().insertChallenge(data)
        // Read back after the insert, so the published list includes the new challenge.
        val list = AppDatabase.getDatabase(activity.applicationContext).getHabitDao().getAllChallenges()
        ChallengeLiveData.challengeListUpdate.value = list.toList()
        activity.finish()
    }
}
