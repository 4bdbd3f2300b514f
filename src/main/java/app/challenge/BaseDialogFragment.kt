package app.challenge

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/** A dialog that hears its own cancel and closes with the system bars hidden again. */
abstract class BaseDialogFragment : DialogFragment() {
    abstract fun onCancel()
    abstract fun dismissAndHideSystemUi()

    override fun onCancel(dialog: DialogInterface) {
        // super runs first, so DialogFragment's own cancel handling comes before the subclass
        // hook.
        super.onCancel(dialog)
        // Only a cancel, by back or a tap outside, reaches here; dismiss() from code does not.
        onCancel()
    }
}
