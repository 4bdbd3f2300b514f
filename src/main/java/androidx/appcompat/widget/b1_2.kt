package androidx.appcompat.widget

/**
 * R8-merged runnable; kind 6 runs on the subscriptions screen after product details arrive. Nothing
 * in the tree says what it shows (the screen's timer fills the prices), so it does nothing.
 */
class b1_2(val target: Any, val kind: Int) : Runnable {
    /**
     * Every kind does nothing; target is held but never read.
     */
    override fun run() {}
}
