package app.challenge

import android.content.Context
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

/**
 * Each query suspends; updated challenges are published before the full list is queried.
 */
suspend fun getAllChallenges(context: Context) {
    val updatedChallenges = AppDatabase.provider.getDatabase(context).getHabitDao().getUpdatedChallenges().toList()
    ChallengeLiveData.challengeListUpdate.postValue(updatedChallenges)

    val challenges = AppDatabase.provider.getDatabase(context).getHabitDao().getChallenges().toList()
    ChallengeLiveData.challengeList.postValue(challenges)
}
