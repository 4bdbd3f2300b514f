/*
 * Deletes the activity's current challenge, reloads every challenge and publishes the list before
 * closing the activity.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import kotlinx.coroutines.CoroutineScope

class DeleteChallengeCoroutine(val activity: DetailChallengeActivity, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteChallenge()

    suspend fun deleteChallenge() {
        val challengeDao = AppDatabase.getDatabase(activity.applicationContext).getHabitDao()
        // challenge!! throws NullPointerException if no challenge is set, so nothing is deleted or
        // published.
        challengeDao.delete(activity.challenge!!)

        val listChallenge = AppDatabase.getDatabase(activity.applicationContext).getHabitDao().getAllChallenges()
        // postValue may be called from any thread, and observers get a fresh list.
        ChallengeLiveData.challengeListUpdate.postValue(ArrayList(listChallenge).toList())
        activity.finish()


    }


}
