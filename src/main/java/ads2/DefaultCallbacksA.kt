package ads2

/** Nothing to do once a background interstitial load succeeds. */
object DefaultCallbacksA : () -> Unit {
    override fun invoke() {}
}
