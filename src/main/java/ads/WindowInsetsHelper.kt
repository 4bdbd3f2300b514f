package ads

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object WindowInsetsHelper {
    /** Bars hidden by the caller come back briefly on a swipe, then hide again. */
    @RequiresApi(Build.VERSION_CODES.R)
    fun configure(controller: WindowInsetsController) {
        // WindowInsetsController exists only from API 30, so callers must check the version first.
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
