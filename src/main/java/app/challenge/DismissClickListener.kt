package app.challenge

import android.content.DialogInterface
import com.zalnovex.habittrackingandroid.thanhlv.ui.BaseActivity
import com.facebook.internal.j0

// Cancel listener shared by two dialogs: kind 0 notifies an optional confirm callback,
// any other kind cancels the captured dialog.
class DismissClickListener(
    val target: Any?,
    val kind: Int,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // Kind 0 accepts a null target. Any other kind needs a non-null j0 target, or the cast
        // throws.
        if (kind == 0) {
            (target as BaseActivity.ConfirmCallback?)?.onDismiss()
        } else {
            (target as j0).cancel()
        }
    }

}
