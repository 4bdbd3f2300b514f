package app.challenge2

import androidx.lifecycle.y_2
import app.habit.model.Challenge
import app.ui.adapter.BaseViewModel

class ChallengeLiveData : BaseViewModel() {
    /**
     * Companion fields are shared by all instances, so observers see the same lists.
     */
    companion object {
        @JvmField
        val challengeList = y_2<List<Challenge>>()

        @JvmField
        val challengeListUpdate = y_2<List<Challenge>>()
    }
}
