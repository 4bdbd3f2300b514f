package ads2

/** Nothing to do once a background interstitial load succeeds or fails. */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
