// Stand-in for a Play services tasks internal (renamed package): the work whose value a task completes
// with.
package results

fun interface ResultSupplier<T> {
    fun compute(): T
}
