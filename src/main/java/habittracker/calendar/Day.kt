/*
 * Models one day-of-month number in the grid with its selection flag.
 */
package habittracker.calendar

data class Day(
    val date: Int,
    var isSelected: Boolean = false // Selection state
)
