// Stand-in for a datatransport error listener (renamed package); no registry serves it.
package transport

interface ErrorListener {
    fun onError(e: Exception)
}
