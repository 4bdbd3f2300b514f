package app.challenge

import android.content.Context
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

/**
 * Each query suspends; all challenges are published before the joined ones are queried.
 */
suspend fun getAllChallenges(context: Context) {
    val allChallenges = AppDatabase.getDatabase(context).getHabitDao().getAllChallenges().toList()
    ChallengeLiveData.challengeListUpdate.postValue(allChallenges)

    val myChallenges = AppDatabase.getDatabase(context).getHabitDao().getMyChallenge().toList()
    ChallengeLiveData.challengeList.postValue(myChallenges)
}
