/*
 * Compares by month, year and integer type; toString prints a different class label.
 */
package app.habit.model

data class MonthItem(
    val month: Int,
    val year: Int,
    val type: Int
) {
    override fun toString(): String = "MonthCalendarModel(month=$month, year=$year, type=$type)"
}
