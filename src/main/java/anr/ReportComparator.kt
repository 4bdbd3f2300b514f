/*
 * Orders AnrReports through compareWith, and treats a pair as equal (0) when CrashShield has
 * flagged AnrReportUploader or when the comparison throws.
 */
package anr

import java.util.Comparator
import report.AnrReport
import crashshield.CrashShield

internal class ReportComparator : Comparator<AnrReport> {
    override fun compare(o1: AnrReport, o2: AnrReport): Int {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
            return 0
        }
        try {
            return o1.compareWith(o2)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(AnrReportUploader::class.java, e)
        }
        return 0
    }
}
