/*
 * A callable action that swaps two panels of the habit settings screen. It hides one while keeping
 * its layout space and shows the other.
 */
package app.home

import android.view.View
import app.ui.binding.HabitSettingsBinding

class SwitchPanelAction(private val fragment: CreateNewHabitFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as HabitSettingsBinding).includedView.root.visibility = View.INVISIBLE
        (fragment.binding as HabitSettingsBinding).includedLayout.root.visibility = View.VISIBLE
    }
}
