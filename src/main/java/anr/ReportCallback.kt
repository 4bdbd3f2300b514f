/*
 * Handles the upload response, passing each report's file to w_2.e only when there is no error and
 * the body's success field is true. It shares CrashShield's flag with AnrReportUploader by using
 * that class as the key.
 */
package anr

import androidx.work.w_2
import com.facebook.GraphRequest
import network.RequestResult
import org.json.JSONException
import report.AnrReport
import crashshield.CrashShield

internal class ReportCallback(private val reports: List<AnrReport>) : GraphRequest.b_2 {

    override fun a(response: RequestResult) {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (response.error == null) {
                //successfully uploaded
                try {
                    // getBoolean throws JSONException if success is missing or is not a boolean;
                    // that is caught below, and the files are left alone.
                    if (response.jsonObject?.getBoolean("success") == true) {
                        for (report in reports) {
                            w_2.e(report.file)
                        }
                    }
                } catch (e: JSONException) {
                    // ignore response now
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(AnrReportUploader::class.java, e)
        }
    }
}
