/*
 * Keeps one lazily created RemoteConfig shared by the process, whose FirebaseRemoteConfig handle
 * is set from outside. generalConfig parses the "android_appConfigs" string with Gson, and
 * getBoolean reads single flags by key.
 */
package config

import appconfig.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.thanhlv.fw.model.ConfigsGeneralModel

class RemoteConfig{
    /**
     * Must be assigned before getBoolean; generalConfig falls back instead.
     */
    var remoteConfig: FirebaseRemoteConfig? = null

    /** Set by the splash once the remote config fetch succeeds. */
    lateinit var appConfig: AppConfig


    companion object{
        @JvmField var instance: RemoteConfig? = null
        fun getInstance() : RemoteConfig {
            if(instance == null) {
                instance = RemoteConfig()
            }

            return instance!!
        }
    }

    /**
     * The JSON is parsed again on every read. Any exception, including a null remoteConfig or
     * malformed JSON, yields a fresh ConfigsGeneralModel() instead.
     */
    val generalConfig: ConfigsGeneralModel get() {
        return try {
            val json = remoteConfig!!.getString("android_appConfigs")
            Gson().fromJson<ConfigsGeneralModel>(json, ConfigsGeneralModel::class.java)
        } catch (e:Exception){
            ConfigsGeneralModel()
        }
    }

    fun getBoolean(key: String): Boolean {
        return remoteConfig!!.getValue(key).asBoolean()
    }

}
