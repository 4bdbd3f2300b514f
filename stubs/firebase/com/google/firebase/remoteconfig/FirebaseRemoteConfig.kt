// Stand-in for Firebase Remote Config; no registry serves it. Values come from values (a test
// sets them) or from system properties "remoteconfig.<key>" (a run sets them); else the default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /**
     * Completes at once without fetching, unlike Firebase.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getString(key: String): String = values[key] ?: System.getProperty("remoteconfig.$key") ?: ""

    fun getValue(key: String) = FirebaseRemoteConfigValue(getString(key))

    companion object {
        val values = HashMap<String, String>()
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
