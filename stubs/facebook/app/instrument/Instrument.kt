// Stand-in for the Facebook SDK's crash-report instrumentation (R8 put it under an app package); no
// registry serves it. A report is never valid and no file is listed.
package app.instrument

import com.facebook.GraphRequest
import java.io.File
import java.io.FileFilter
import network.RequestResult

class CrashReport(val file: File) {
    fun isValid(): Boolean = false
}

class ReportCallback(val report: CrashReport) : GraphRequest.b_2 {
    override fun a(response: RequestResult) {}
}

class ReportFileFilter : FileFilter {
    override fun accept(file: File): Boolean = false
}
