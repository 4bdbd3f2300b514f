// Stand-in: Material's checkable-group listener under the name R8 gave it; a is its group (a = check,
// e = uncheck, d = notify). Never created here (see chip/ChipInternals.kt).
package com.google.android.material.internal

import com.google.android.material.chip.Chip

class a_2(@JvmField val a: Group) {
    class Group {
        @JvmField
        var e = false

        fun a(chip: Chip) = false

        fun e(chip: Chip, required: Boolean) = false

        fun d() {}
    }
}
