package habittracker.calendar

import android.view.View
import android.widget.PopupWindow

/** A menu item: runs its action, then closes the menu (type 1, the only one used). */
class MenuItemClickListener(
    private val type: Int,
    private val action: () -> Unit,
    private val popup: PopupWindow
) : View.OnClickListener {
    /**
     * The action runs before the dismiss, so the popup is still showing while it runs.
     */
    override fun onClick(v: View?) {
        action()
        popup.dismiss()
    }
}
