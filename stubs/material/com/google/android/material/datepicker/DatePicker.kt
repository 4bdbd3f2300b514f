// Stand-in: Material's UtcDates.getTodayCalendar (f0_2.f) under the name R8 gave it, handed on to
// material 1.4.0, and its DateFormatTextWatcher (d_2, package-private there with private fields) with
// the members MixedDispatchRunnable reads: b = the text field, d = the date format, a = onInvalidDate.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar

object f0_2 {
    @JvmStatic
    fun f(): Calendar = UtcDates.getTodayCalendar()
}

abstract class d_2(@JvmField val b: TextInputLayout, @JvmField val d: DateFormat) {
    abstract fun a()
}
