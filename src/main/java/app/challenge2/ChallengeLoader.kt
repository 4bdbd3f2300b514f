package app.challenge2

import android.content.Context
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

/**
 * Each query suspends; updated challenges are published before the full list is queried.
 */
suspend fun getAllChallenges(context: Context) {
    val challengeList2 = AppDatabase.getDatabase(context).getHabitDao().getUpdatedChallenges().toList()
    ChallengeLiveData.challengeListUpdate.postValue(challengeList2)

    val challengeList3 = AppDatabase.getDatabase(context).getHabitDao().getChallenges().toList()
    ChallengeLiveData.challengeList.postValue(challengeList3)
}
