package app.ui3

import android.app.Activity
import android.view.WindowManager

object ViewUtils {
    /** Lets the screen draw under the system bars, as the app's full-screen activities do. */
    fun setupActivity(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
    }
}
