// Stand-in: the Kotlin standard library's createFailure (internal there; R8 merged it into this class):
// the value of a failed Result.
package util

object BindingAdapters {
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Result.failure<Any>(exception)
}
