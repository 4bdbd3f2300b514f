/*
 * Handles clicks for a CreateNewHabitFragment. A switchId of 0 opens a drop-down menu anchored on
 * the clicked view, with a switch-panel action and a delete action. Any other value opens
 * newHabitSheet in mode 0, titled with the picker's current text.
 */
package app.home

import android.view.View
import app.ui.DropDownMenu

class FragmentClickListener(val fragment: CreateNewHabitFragment, val switchId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (switchId) {
            0 -> {
                // Only the menu branch needs the view, and it must be non-null here because !!
                // throws on null.
                val anchor = v!!

                DropDownMenu(
                    fragment.requireContext(),
                    SwitchPanelAction(fragment),
                    DeleteCollectionTaskAction(fragment)
                ).showAsDropDown(anchor)
            }
            else -> {
                fragment.newHabitSheet.mode = 0
                fragment.newHabitSheet.title =
                    fragment.binding.includedPicker.valueText.text.toString()
                fragment.newHabitSheet.show(
                    fragment.childFragmentManager,
                    fragment.newHabitSheet.tag
                )
            }
        }
    }
}
