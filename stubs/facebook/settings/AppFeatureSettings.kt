// Stand-in for a Facebook SDK feature manager (renamed package); no registry serves it.
package settings

import org.json.JSONArray

object AppFeatureSettings {
    var remoteConfig: JSONArray? = null
    var isEnabled = false
}
