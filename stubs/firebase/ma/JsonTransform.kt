// Stand-in for Crashlytics' report JSON transform (renamed by R8); no registry serves it.
package ma

import android.util.JsonReader

object JsonTransform {
    @JvmField
    val JSON_ENCODER: Any = Any()

    interface ObjectParser {
        fun parse(reader: JsonReader): Any
    }
}
