// Stand-in for the Facebook SDK's crash shield (renamed package); no registry serves it. Nothing is
// blocked.
package safety

object CrashGuard {
    @JvmStatic
    fun isBlocked(owner: Any): Boolean = false

    @JvmStatic
    fun handle(owner: Any, throwable: Throwable) {}
}
