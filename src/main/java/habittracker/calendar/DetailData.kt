/*
 * One grid cell: day label, progress code, and past-or-today flag.
 */
package habittracker.calendar

data class DetailData(val day : String  , var progress: Int = -2  , var textDateState : Boolean = true)
