// Stand-in: kotlinx.coroutines' CancellableContinuation under the name R8 gave it.
package we

typealias i_2<T> = kotlinx.coroutines.CancellableContinuation<T>
