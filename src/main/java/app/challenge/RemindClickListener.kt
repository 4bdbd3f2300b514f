/*
 * Handles a dialog button in one of two ways chosen by mode: 0 forwards a negative click to a
 * ConfirmCallback and dismisses the dialog, while any other mode passes source, dialog and button
 * to `ib_2$h`.b.
 */
package app.challenge

import android.content.DialogInterface
import android.webkit.JsResult
import com.zalnovex.habittrackingandroid.thanhlv.ui.BaseActivity
import com.inmobi.media.`ib_2$h`

class RemindClickListener(
    val source: Any?,
    val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                (source as BaseActivity.ConfirmCallback?)?.onNegativeClick()
                dialog?.dismiss()
            }
            else -> {
                `ib_2$h`.b(source as JsResult?, dialog, which)
            }
        }
    }
}
