/*
 * Builds a two-row drop-down menu from menu_drop_down_layout for a challenge detail screen. The
 * constructor inflates the layout, finds both TextViews, sets their labels by mode and wires their
 * clicks. The btn_reset row gets a ResetClickListener carrying statusChange, unless mode is not 2
 * and resettable is false. The btn_cancel row always gets a MenuItemClickListener with code 1 and
 * update. Both listeners receive the popup itself.
 */
package app.challenge

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import habittracker.calendar.MenuItemClickListener

/**
 * Two-action drop-down menu of a challenge. mode 2 gives edit and delete labels, edit running
 * statusChange; any other value gives reset and stop.
 */
class ChallengePopup(
    activity: DetailChallengeActivity,
    mode: Int,
    resettable: Boolean,
    statusChange: () -> Unit,
    update: () -> Unit
) : PopupWindow(activity) {

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }

    init {
        // Inflate menu layout
        val view = LayoutInflater.from(activity).inflate(R.layout.menu_drop_down_layout, null, false)
        // Throws at construction, naming the resource, if the layout lacks btn_cancel; this view
        // reads delete in mode 2 and stop otherwise.
        val deleteView = ViewBindings.findChildViewById<TextView>(view, R.id.btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_cancel))
        val resetView = ViewBindings.findChildViewById<TextView>(view, R.id.btn_reset)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_reset))

        // The layout root must be a ConstraintLayout, or this cast throws.
        contentView = view as ConstraintLayout
        setBackgroundDrawable(null)
        isFocusable = true
        isOutsideTouchable = true

        if (mode == 2) {
            resetView.text = activity.getString(R.string.edit)
            deleteView.text = activity.getString(R.string.delete)
            deleteView.setTextColor(Color.parseColor("#FB7950"))
            resetView.setOnClickListener(ResetClickListener(statusChange, this))
        } else {
            resetView.text = activity.getString(R.string.reset)
            deleteView.text = activity.getString(R.string.stop)
            // Reset only works when resettable is true. Otherwise it is greyed out and disabled.
            if (resettable == true) {
                resetView.setOnClickListener(ResetClickListener(statusChange, this))
            } else {
                resetView.isEnabled = false
                resetView.setTextColor(Color.parseColor("#b5b5b5"))
            }
        }

        // Wired the same in both modes, so stop and delete both pass code 1.
        deleteView.setOnClickListener(MenuItemClickListener(1, update, this))
    }
}
