// Stand-in for the Facebook SDK's crash shield (renamed package); no registry serves it. Nothing is
// flagged.
package crashshield

object CrashShield {
    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = false

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {}
}
