// Stand-in for the Facebook SDK's CrashShieldHandler (renamed by R8); no registry serves it. Nothing is
// flagged.
package w6

object CrashShield {
    @JvmStatic
    fun isCrashing(owner: Any): Boolean = false

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {}
}

object a_2 {
    @JvmStatic
    fun a(owner: Any, throwable: Throwable) {}

    @JvmStatic
    fun b(owner: Any): Boolean = false
}
