/*
 * Orders challenge tasks by name using compareValues, so a null name, if allowed, sorts first.
 */
package app.challenge

import app.habit.model.CreateTaskChallenge

class ChallengeItemComparator : Comparator<CreateTaskChallenge> {

    override fun compare(firstItem: CreateTaskChallenge, secondItem: CreateTaskChallenge): Int {
        val firstName = firstItem.name
        val secondName = secondItem.name
        return compareValues(firstName, secondName)
    }
}
