// Stand-in for a Firebase JSON element reader (R8 put it under an app package); no registry serves it.
// It reads nothing.
package app.json

import android.util.JsonReader

object JsonDecoder {
    interface ElementReader {
        fun read(input: JsonReader): Any?
    }

    @JvmStatic
    fun decode(input: JsonReader): Any? = null
}
