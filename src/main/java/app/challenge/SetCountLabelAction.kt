/*
 * Writes the value into countLabel; a null prints as null.
 */
package app.challenge

class SetCountLabelAction(private val fragment: StatsFragment) : (Int?) -> Unit {
    override operator fun invoke(value: Int?) {
        fragment.getBinding().countLabel.setText("$value")
    }
}
