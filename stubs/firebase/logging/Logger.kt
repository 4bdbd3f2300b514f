// Stand-in for the Crashlytics logger (renamed package); no registry serves it. Logs nothing.
package logging

class Logger {
    fun log(message: String) {}

    fun warn(message: String, throwable: Throwable?) {}

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
