// Stand-in for the Facebook SDK's error reports (renamed package); no registry serves it. A report file
// holds nothing and no file is listed.
package errorreport

import java.io.File
import java.io.FileFilter

class ErrorReport(val file: File) {
    val message: String? = null
    val timestamp: Long? = null
}

class ErrorReportComparator : Comparator<ErrorReport> {
    override fun compare(first: ErrorReport, second: ErrorReport): Int = 0
}

class ErrorReportFileFilter : FileFilter {
    override fun accept(file: File): Boolean = false
}
