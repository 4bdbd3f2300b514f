// Stand-in: kotlinx.coroutines' CoroutineExceptionHandler (and its Key) under the name R8 gave it.
package coroutines

import kotlinx.coroutines.CoroutineExceptionHandler

interface FailureHandler : CoroutineExceptionHandler {
    companion object {
        val Key = CoroutineExceptionHandler.Key
    }
}
