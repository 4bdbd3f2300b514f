// Stand-in: kotlinx.coroutines' runBlocking under the name R8 gave it: runs the block to its end on
// the calling thread.
package we

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object e_2 {
    @JvmStatic
    fun <T> e(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
