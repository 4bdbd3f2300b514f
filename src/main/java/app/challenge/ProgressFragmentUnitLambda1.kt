package app.challenge

// No-op callback.
object ProgressFragmentUnitLambda1 : () -> Unit {
    /**
     * Shared stateless instance. Passing it makes that callback step do nothing.
     */
    override fun invoke() = Unit
}
