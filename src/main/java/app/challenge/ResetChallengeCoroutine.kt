/*
 * Resets a challenge from its detail screen. It saves the tasks, rebuilds the adapter's timeline,
 * sets the progress bar to 5, then re-queries both challenge lists and posts them to
 * ChallengeLiveData.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import app.collections.ListUtils

class ResetChallengeCoroutine(private val challengeActivity: DetailChallengeActivity) {
    suspend operator fun invoke() {
        challengeActivity.saveChallengeTasks()

        challengeActivity.adapter?.apply {
            this.tasks = challengeActivity.buildTimeline()
            this.notifyDataSetChanged()
        }
        challengeActivity.binding.progressBar.setProgress(5)
        // The "my challenge" query goes to challengeList and the full list goes to
        // challengeListUpdate, which are the sources ChallengeFragment observes.
        ChallengeLiveData.challengeList.postValue(ListUtils.copyOf(ArrayList(AppDatabase.getDatabase(challengeActivity.applicationContext).getHabitDao().getMyChallenge())))
        ChallengeLiveData.challengeListUpdate.postValue(ListUtils.copyOf(ArrayList(AppDatabase.getDatabase(challengeActivity.applicationContext).getHabitDao().getAllChallenges())))
    }
}
