package app.challenge

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetBackgroundShowListener(dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    private val dialog: Dialog = dialog

    /**
     * Makes the bottom sheet container transparent once shown. Before showing, the lookup may find
     * no container.
     */
    override fun onShow(di: DialogInterface) {
        val bottomSheet = this.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }
}
