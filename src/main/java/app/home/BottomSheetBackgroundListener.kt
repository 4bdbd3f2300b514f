/*
 * Clears the bottom sheet's frame when a dialog is shown: its design_bottom_sheet FrameLayout gets
 * a transparent background, whatever the mode.
 */
package app.home

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.zalnovex.habittracker.habitplanner.R

class BottomSheetBackgroundListener(private val dialog: Dialog, private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        when(mode) {
            0 -> {
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // The safe call skips this when the dialog holds no view with that id.
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
            }
            else -> {
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
            }
        }
    }
}
