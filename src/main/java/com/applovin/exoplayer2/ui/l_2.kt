package com.applovin.exoplayer2.ui

/**
 * R8-merged runnable; kind 8 runs on the subscriptions screen when billing disconnects. Nothing in
 * the tree says what it shows, so it does nothing.
 */
class l_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {}
}
