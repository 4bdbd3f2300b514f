// WorkManager's futures (renamed package): WorkFuture is SettableFuture (work-runtime 2.7.1); BaseFuture
// stands in for AbstractFuture, whose value and its cancelled state (WorkBlockedState) the library keeps
// private.
package futures

typealias WorkFuture<V> = androidx.work.impl.utils.futures.SettableFuture<V>

open class BaseFuture<V> {
    @Volatile
    var value: Any? = null

    class WorkBlockedState
}
