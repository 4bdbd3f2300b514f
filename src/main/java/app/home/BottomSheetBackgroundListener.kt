package app.home

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Clears the sheet container background when shown, so only the content's own background is
 * visible. Both branches are the same, so mode changes nothing.
 */
class BottomSheetBackgroundListener(private val dialog: BottomSheetDialog, private val mode: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                // The cast throws if design_bottom_sheet is missing or not a FrameLayout.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
            else -> {
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
    }
}
