// Stand-in: the androidx.activity member that CalendarClickListener calls under the name R8 gave it,
// OnBackPressedDispatcher.onBackPressed (b).
package app.home

import androidx.activity.OnBackPressedDispatcher

internal fun OnBackPressedDispatcher.b() = onBackPressed()
