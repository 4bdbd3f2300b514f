/*
 * A shared callback that does nothing when invoked, returning Unit.
 */
package app.challenge

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
