// Stand-in: kotlinx.coroutines' CoroutineExceptionHandler under the name R8 gave it.
package we

typealias ExceptionHandler = kotlinx.coroutines.CoroutineExceptionHandler
