package appconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * The update part of the remote "android_appConfigs" JSON. Each field is read when asked, so a
 * fetch that completes after this object is made is still seen.
 */
class AppConfig(private val remoteConfig: FirebaseRemoteConfig) {
    private val json: JSONObject
        get() = try {
            // Any parse failure, including a missing value, gives an empty object. Every field
            // then falls back to the default of optString or optBoolean.
            JSONObject(remoteConfig.getString("android_appConfigs"))
        } catch (e: Exception) {
            JSONObject()
        }

    val latestVersion: String get() = json.optString("latestVersion")
    val isForceUpdate: Boolean get() = json.optBoolean("isForceUpdate")
    val isSuggestUpdate: Boolean get() = json.optBoolean("isSuggestUpdate")
    val updateMessage: String get() = json.optString("updateMessage")
}
