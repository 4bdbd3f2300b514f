// Stand-in: the Chip fields R8 renamed that Material's own checked-change lambda reads (merged into
// app.home.CheckedChangeDispatcher): l the chip group's internal listener, k the user's listener.
// The real Chip keeps both private, so here there are none and that branch does nothing.
package com.google.android.material.chip

import android.widget.CompoundButton
import com.google.android.material.internal.a_2

val Chip.l: a_2? get() = null

val Chip.k: CompoundButton.OnCheckedChangeListener? get() = null
