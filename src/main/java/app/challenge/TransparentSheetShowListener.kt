package app.challenge

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransparentSheetShowListener(dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    private val dialog: Dialog = dialog

    /**
     * Clears the Material bottom sheet container's background on show. The cast fails if
     * design_bottom_sheet is absent.
     */
    override fun onShow(di: DialogInterface) {
        val bottomSheet = this.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }
}
