package app.challenge

/**
 * Shared do-nothing callback for places that require a function value.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
