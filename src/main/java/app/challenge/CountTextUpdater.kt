/*
 * Callback that writes the received count as plain decimal text into the stats fragment's
 * countText view.
 */
package app.challenge

import app.ui.binding.FragmentProgressBinding as CalendarBinding

class CountTextUpdater(private val fragment: StatsFragment) : Function1<Int, Unit> {

    override fun invoke(count: Int) {
        val binding = fragment.binding as CalendarBinding
        binding.countText.text = count.toString()
    }
}
