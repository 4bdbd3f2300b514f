package app.challenge

import android.content.DialogInterface
import com.zalnovex.habittrackingandroid.thanhlv.ui.BaseActivity

// Cancel listener: kind 0 notifies an optional confirm callback (the SDK's other kind is dropped).
class DismissClickListener(
    val target: Any?,
    val kind: Int,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // Kind 0 accepts a null target.
        if (kind == 0) {
            (target as BaseActivity.ConfirmCallback?)?.onDismiss()
        }
    }

}
