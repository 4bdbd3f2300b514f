// Temporary stand-in: only the app outline b of src/main/java/androidx/activity/b_2.kt, which is not
// in the build yet (its other members need the ad-SDK stand-ins). Delete this file when that one
// compiles.
package androidx.activity

import java.util.Calendar

object b_2 {
    @JvmStatic
    fun b(calendar: Calendar, field1: Int, value1: Int, field2: Int, value2: Int): Long {
        calendar.set(field1, value1)
        calendar.set(field2, value2)
        return calendar.time.time
    }
}
