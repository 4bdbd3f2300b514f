package app.challenge

object NoOpUnitAction : Function0<Unit> {
    /**
     * Stateless do-nothing Function0. A single object instance serves every caller.
     */
    override fun invoke() {
        // No operation
    }
}
