// Stand-in for Firebase Remote Config; no registry serves it. Values come from values (a test
// sets them) or from system properties "remoteconfig.<key>" (a run sets them); else the default.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {
    /**
     * Firebase also takes t, yes, y and on, and throws on unknown text; this gives false.
     */
    fun asBoolean(): Boolean = value.equals("true", ignoreCase = true) || value == "1"
}
