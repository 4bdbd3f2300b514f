/*
 * Holds a mood and its description as a selectable tag with a numeric type that defaults to 1;
 * equality and hashing cover all four fields.
 */
package app.habit.model

public class FeelingTagModel(
    public val mood: String,
    public val describe: String
) {
    public var selected: Boolean = false
    public val isSelected: Boolean get() = selected

    public var type: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeelingTagModel) return false

        if (mood != other.mood) return false
        if (describe != other.describe) return false
        if (selected != other.selected) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds the fields together with the usual 31 multiplier, so toggling selected or changing
     * type gives the same tag a different hash.
     */
    override fun hashCode(): Int {
        var result = mood.hashCode()
        result = 31 * result + describe.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "FeelingTagModel(mood=$mood, describe=$describe, selected=$selected, type=$type)"
    }


}
