// Stand-in for the Facebook SDK's crash handler (R8 put it under an app package); no registry serves it.
// It records nothing and passes each crash on to the handler it replaced.
package app.crash

class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        previous?.uncaughtException(thread, throwable)
    }

    object Reports {
        fun send() {}
    }

    companion object {
        val lock = Any()
        var instance: CrashHandler? = null
    }
}
