/*
 * Collects stored ANR reports and keeps the valid ones, sorted with ReportComparator. It then
 * passes at most five of them, as a JSON array under the key anr_reports, to w_2.l together with a
 * ReportCallback holding the full sorted list.
 */
package anr

import androidx.work.w_2
import com.facebook.internal.f0_2
import com.facebook.internal.g0_2
import org.json.JSONArray
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import report.AnrReport
import crashshield.CrashShield

internal object AnrReportUploader {

    private val isUploading = AtomicBoolean(false)

    fun uploadPendingReports() {

        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (g0_2.y()) {
                return
            }
            // A null result from w_2.f() falls back to an empty array, so the rest runs with no
            // reports.
            val reportFiles = w_2.f()?.listFiles(f0_2(1)) ?: arrayOf<File>()
            val extractedReports = mutableListOf<AnrReport>()
            for (reportFile in reportFiles) {
                extractedReports.add(AnrReport(reportFile))
            }
            val validateReports = mutableListOf<AnrReport>()
            for (report in extractedReports) {
                if (report.isValid) {
                    validateReports.add(report)
                }
            }
            val sortedReports = validateReports.sortedWith(ReportComparator())
            val reports = JSONArray()
            // With eight valid reports, minOf gives 5, so only sortedReports[0] to [4] go into the
            // array; with none, an empty array is still passed on.
            for (ele in 0 until minOf(sortedReports.size, 5)) {
                reports.put(sortedReports[ele])
            }
            w_2.l(
                    "anr_reports", reports, ReportCallback(sortedReports)
                   )
        } catch (t: Throwable) {
            CrashShield.handleThrowable(AnrReportUploader::class.java, t)
        }
    }

}
