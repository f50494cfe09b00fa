/*
 * Contract for recording a log entry and uploading logs; upload may be interrupted.
 */
package newhome;

import org.json.JSONException;

public interface LogUploader {
    boolean logCollect(String log) throws JSONException;

    LogUploadResult upload(LogUploadRequest request) throws InterruptedException;
}
