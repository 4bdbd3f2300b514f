package testing

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper 50 ms at a time, giving background work real time too, until [done] holds. */
fun await(done: () -> Boolean) {
    // At most 300 rounds: 15 s of looper time and 3 s of real sleep.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("condition not reached", done())
}
