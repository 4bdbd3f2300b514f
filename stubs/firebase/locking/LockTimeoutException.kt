// Stand-in for datatransport's SynchronizationException (renamed package); no registry serves it.
package locking

class LockTimeoutException(message: String, cause: Throwable) : RuntimeException(message, cause)
