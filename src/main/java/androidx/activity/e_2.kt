package androidx.activity

/**
 * R8-merged runnable; kind 8 runs on the flash sale screen when billing disconnects. Nothing in the
 * tree says what it shows, so it does nothing.
 */
class e_2(val target: Any, val kind: Int) : Runnable {
    /**
     * Every kind does nothing; target is held but never read.
     */
    override fun run() {}
}
