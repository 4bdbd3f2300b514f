package app.challenge

/**
 * A no-op callback for places that need a () -> Unit value.
 */
object DefaultValueProvider : () -> Unit {
    override fun invoke() {
        return Unit
    }
}
