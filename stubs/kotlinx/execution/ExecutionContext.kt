// Stand-in: kotlin.coroutines' CoroutineContext and AbstractCoroutineContextElement under the names R8
// gave them.
package execution

typealias ExecutionContext = kotlin.coroutines.CoroutineContext

typealias BaseContextElement = kotlin.coroutines.AbstractCoroutineContextElement
