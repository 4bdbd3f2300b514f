/*
 * Writes the value plus a percent sign, so 75 shows 75%.
 */
package app.challenge

class SetPercentLabelAction(private val fragment: StatsFragment) : (Int?) -> Unit {
    override operator fun invoke(value: Int?) {
        fragment.getBinding().percentLabel.setText("$value%")
    }
}
