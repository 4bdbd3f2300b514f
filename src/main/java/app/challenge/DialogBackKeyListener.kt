/*
 * Makes the back key dismiss the owning dialog, hide system UI and run onCancel; returning true
 * consumes the key, and other keys pass through.
 */
package app.challenge

import android.content.DialogInterface
import android.view.KeyEvent

class DialogBackKeyListener(private val owner: BaseDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.dismissAndHideSystemUi()
            owner.onCancel()
            return true
        }
        return false
    }
}
