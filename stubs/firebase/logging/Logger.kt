// Stand-in for the Crashlytics logger (renamed package); no registry serves it. Logs nothing.
package logging

class Logger {
    fun log(message: String) {}

    fun warn(message: String, throwable: Throwable?) {}

    companion object {
        @JvmStatic
        val instance = Logger()

        /** AdColony's logger, which R8 moved to this package too. Logs nothing. */
        @JvmStatic
        fun log(level: Int, type: Int, message: String, toConsole: Boolean) {}
    }
}
