// Stand-in for the Facebook SDK's ANR report (renamed package); no registry serves it. A report is never
// valid and sending does nothing.
package report

import java.io.File

class AnrReport(val file: File?) {
    constructor(cause: String?, stack: String) : this(null)

    val isValid: Boolean
        get() = false

    fun send() {}

    fun compareWith(other: AnrReport): Int = 0
}
