// Stand-in for the Facebook SDK's crash shield (R8 put it under an app package); no registry serves it.
// Nothing is flagged.
package app.shield

object CrashShield {
    var enabled = false

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = false

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {}
}
