/* Stand-in for the number-verification SDK's ReportUploader (the number-verification SDK is served by no registry; missing from the first commit): reports go to an analytics server, not rebuilt; they go to the log. */
package com.brinomex.verify;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportUploader {
    public static void submitObject(JSONObject json, String type) {
        MtLog.verbose("ReportUploader", type + " " + json.length());
    }

    public static void submitArray(JSONArray array, String type) {
        MtLog.verbose("ReportUploader", type + " " + array.length());
    }
}
