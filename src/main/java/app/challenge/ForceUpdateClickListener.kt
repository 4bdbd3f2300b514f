package app.challenge

import android.content.DialogInterface
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.UpdateDialogHelper

/**
 * Update button of a forced update: opens the store and closes the splash, so the app does not go
 * on without the update.
 */
class ForceUpdateClickListener(
    val helper: UpdateDialogHelper,
    val activity: SplashActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // onDialogConfirmed runs while the activity is still alive; only then does finish close
        // it.
        activity.onDialogConfirmed()
        activity.finish()
    }
}
