/*
 * Passes each checked-state change straight to the fragment's binding, which updates its UI for
 * that state.
 */
package app.home

import android.widget.CompoundButton
import app.ui.binding.HabitSettingsBinding

class SearchToggleListener(val fragment: CreateNewHabitFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        (fragment.binding as HabitSettingsBinding).updateUi(isChecked)
    }
}
