/*
 * Holds one calendar day keyed by its date string, with mutable status, total and tag fields
 * starting at -1 and selection starting false.
 */
package app.habit.model

public class DayCalendarModel(
    public val date: String
) {
    public var dayStatus: Int = -1
    public var dayTotal: Int = -1
    public var selected: Boolean = false
    public var dayTag: Int = -1

    /**
     * Equality uses the date alone, so two days that differ only in status or selection compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayCalendarModel) return false

        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "DayCalendarModel(date=$date)"
    }


}
