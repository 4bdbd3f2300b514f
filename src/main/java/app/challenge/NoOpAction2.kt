package app.challenge

/**
 * Stateless Function0 that does nothing. One shared object serves every caller.
 */
object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
