/*
 * Gives the bottom sheet container a transparent background each time the dialog is shown.
 */
package app.home

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransparentSheetShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // A missing view makes the FrameLayout cast throw.
        val view = dialog.findViewById<View>(R.id.design_bottom_sheet)
        (view as FrameLayout).setBackgroundResource(android.R.color.transparent)
    }
}
