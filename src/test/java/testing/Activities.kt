package testing

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

private val controllers = mutableListOf<ActivityController<*>>()

/** Robolectric.buildActivity, keeping the controller so that [closeActivities] ends the activity. */
fun <T : Activity> buildActivity(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent).also { controllers += it }

/**
 * Destroys the activities the test built. A screen left alive would go on observing the shared
 * database and the static LiveData, and redraw its stale views in the next test.
 */
fun closeActivities() {
    // Newest first, the reverse of build order, as a back stack would unwind.
    controllers.asReversed().forEach { it.close() }
    // Emptied so the next test starts with nothing to close.
    controllers.clear()
}
