/*
 * Orders mood records newest date first; null dates sort last.
 */
package app.challenge

import app.habit.model.MoodRecord

class DescendingComparator : Comparator<MoodRecord> {
    override fun compare(l: MoodRecord, r: MoodRecord): Int = compareValues(r.date, l.date)
}
