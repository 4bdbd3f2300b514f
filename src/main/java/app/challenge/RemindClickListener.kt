package app.challenge

import android.content.DialogInterface
import com.zalnovex.habittrackingandroid.thanhlv.ui.BaseActivity

class RemindClickListener(
    val source: Any?,
    val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Mode 0 casts source to a ConfirmCallback (the SDK's other modes are dropped). A non-null
        // source of the wrong type throws.
        when (mode) {
            0 -> {
                (source as BaseActivity.ConfirmCallback?)?.onNegativeClick()
                dialog?.dismiss()
            }
        }
    }
}
