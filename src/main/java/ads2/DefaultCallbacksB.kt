package ads2

/** Nothing to do once a background interstitial load fails. */
object DefaultCallbacksB : () -> Unit {
    override fun invoke() {}
}
