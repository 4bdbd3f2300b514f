// Guava's ListenableFuture under the name R8 gave it, mapped onto the listenablefuture artifact.
package u9

typealias c_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
