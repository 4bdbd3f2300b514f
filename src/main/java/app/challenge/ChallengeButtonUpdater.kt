/*
 * Enables the dialog's titleText only while at least one entry in host.feelings is selected,
 * switching its background tint between two fixed colors; an empty feelings list leaves it
 * disabled.
 */
package app.challenge

import android.content.res.ColorStateList
import android.graphics.Color
import app.habit.ui.ItemSelectionAdapter.SelectionListener
import app.ui.binding.DetailBinding
import com.zalnovex.habittrackingandroid.thanhlv.ui.NoteDialog

class ChallengeButtonUpdater(val host: NoteDialog) : SelectionListener {

    override fun updateSubmitButton() {
        val hasSelected = host.feelings.any { it.selected }
        // binding!! throws if the dialog's binding is null, and a binding that is not a
        // DetailBinding fails the cast.
        if (!hasSelected) {
            (host.binding!! as DetailBinding).titleText.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B5B5B5"))
            (host.binding!! as DetailBinding).titleText.isEnabled = false
        } else {
            (host.binding!! as DetailBinding).titleText.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#01100C"))
            (host.binding!! as DetailBinding).titleText.isEnabled = true
        }
    }
}
