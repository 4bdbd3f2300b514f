// WorkManager's futures (renamed package): BaseFuture stands in for AbstractFuture, whose value and its
// cancelled state (WorkBlockedState) the library keeps private.
package futures

open class BaseFuture<V> {
    @Volatile
    var value: Any? = null

    class WorkBlockedState
}
