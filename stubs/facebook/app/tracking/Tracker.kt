// Stand-in for a Facebook SDK tracker (R8 put it under an app package); no registry serves it.
package app.tracking

import java.util.concurrent.atomic.AtomicBoolean

object Tracker {
    val enabled = AtomicBoolean(false)
}
