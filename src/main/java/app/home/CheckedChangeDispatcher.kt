/*
 * Relays a compound button's checked change to one of two targets chosen by action. Action 0
 * copies the state onto a fragment's timer switch. Any other value treats target as a Chip and
 * hands the change to the chip's own listener.
 */
package app.home

import android.widget.CompoundButton
import app.ui.binding.HabitSettingsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.k
import com.google.android.material.chip.l

class CheckedChangeDispatcher(val target: Any, val action: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> run {
                // The cast throws a ClassCastException at the first change if this dispatcher was
                // built with action 0 but with another kind of target.
                val fragment = target as CreateNewHabitFragment
                (fragment.binding as HabitSettingsBinding).includedTimer.setChecked(isChecked)
                return
            }
            else -> run {
                val chip = target as Chip
                // lets the chip's group track the checked state before the user listener runs
                val internalListener = chip.l
                if (internalListener != null) {
                    val group = (internalListener as com.google.android.material.internal.a_2).a
                    // Which group call runs depends on isChecked, and d() runs only when that call
                    // returns true.
                    if (if (isChecked) group.a(chip) else group.e(chip, group.e)) {
                        group.d()
                    }
                }
                val onCheckedChangeListener = chip.k
                if (onCheckedChangeListener != null) {
                    // The same buttonView and state reach the chip's listener. When none is set,
                    // handling ends after the group step.
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
                    return
                }
                return
            }
        }
    }
}
