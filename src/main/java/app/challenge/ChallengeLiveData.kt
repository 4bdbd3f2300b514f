/*
 * Keeps two shared LiveData lists of Challenge in a companion object, exposed to Java as static
 * fields.
 */
package app.challenge

import androidx.lifecycle.MutableLiveData
import app.habit.model.Challenge
import app.ui.adapter.BaseViewModel

class ChallengeLiveData : BaseViewModel() {
    companion object {
        @JvmField
        val challengeList = MutableLiveData<List<Challenge>>()

        @JvmField
        val challengeListUpdate = MutableLiveData<List<Challenge>>()
    }
}
