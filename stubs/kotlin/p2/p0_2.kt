// Stand-in: the Kotlin standard library's Float.roundToInt under the name R8 gave it (v).
package p2

import kotlin.math.roundToInt

object p0_2 {
    @JvmStatic
    fun v(value: Float): Int = value.roundToInt()
}
