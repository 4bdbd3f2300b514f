// Stand-in for Lottie's ValueParser (package-private in lottie, so not extended) under the name R8 gave
// it, reading the json.JsonReader that maps Lottie's reader.
package app.gradient

import java.io.IOException
import json.JsonReader

interface ValueParser<V> {
    @Throws(IOException::class)
    fun parse(reader: JsonReader, scale: Float): V
}
