// Stand-in for the Firebase components Provider/Deferred (renamed package); no registry serves it.
package deps

interface Provider {
    fun get(): Any?
}

interface DeferredProvider {
    interface Listener {
        fun onProviderAvailable(provider: Provider)
    }
}
