// Stand-in: Lottie's JsonReader under the name R8 gave it, mapped onto
// com.airbnb.lottie.parser.moshi.JsonReader. peek() gives the token as R8 unboxed the enum: its ordinal
// plus one (1 is BEGIN_ARRAY).
package json

import com.airbnb.lottie.parser.moshi.JsonReader as LottieJsonReader

class JsonReader(private val reader: LottieJsonReader) {
    fun peek(): Int = reader.peek().ordinal + 1

    fun beginArray() = reader.beginArray()

    fun endArray() = reader.endArray()

    fun hasNext(): Boolean = reader.hasNext()

    fun nextDouble(): Double = reader.nextDouble()
}
