/*
 * Holds one calendar cell's day text and its selection flag.
 */
package habittracker.calendar

data class CalenderData(val day: String = "", var isSelected: Boolean = false)
