/*
 * Confirms a splash dialog: the optional callback's onPositiveClick runs first, then the
 * activity's onDialogConfirmed, and only then is the dialog dismissed.
 */
package app.challenge

import android.content.DialogInterface
import com.zalnovex.habittrackingandroid.thanhlv.ui.BaseActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashConfirmCallback

class UpdateClickListener(
    callback: SplashConfirmCallback?,
    activity: SplashActivity
) : DialogInterface.OnClickListener {
    /**
     * Kept as BaseActivity types, so only their base members are called.
     */
    val callback: BaseActivity.ConfirmCallback? = callback
    val activity: BaseActivity = activity

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onPositiveClick()
        activity.onDialogConfirmed()
        dialog.dismiss()
    }
}
