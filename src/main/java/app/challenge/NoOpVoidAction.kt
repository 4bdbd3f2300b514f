package app.challenge

object NoOpVoidAction : Function0<Unit> {
    /**
     * Empty Function0 body. A single shared object instance serves every caller.
     */
    override fun invoke() {
        // No operation
    }
}
