/*
 * Builds a JSON crash report holding the process name, the exception's stack trace, the process
 * importance and the current time in milliseconds. handleError and logMessage have empty bodies.
 */
package newhome;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CrashReportBuilder {
    public static void handleError(Exception exc) {
    }

    public static void logMessage(String str) {
    }

    public static JSONObject buildReport(Exception exc) {
        JSONObject report = new JSONObject();
        // If any put throws JSONException, the report is returned holding only the keys added
        // before it.
        try {
            report.put("process_name", ProcessUtils.getProcessName());
            report.put("stack_trace", Log.getStackTraceString(exc));
            report.put("process_info", ProcessUtils.getProcessImportance());
            report.put("report_time", System.currentTimeMillis());
        } catch (JSONException unused) {
        }
        return report;
    }
}
