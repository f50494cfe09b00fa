/*
 * Uploads the newest finished daily log file from a directory and deletes the older files.
 * startUploadThread starts a new thread that runs LogUploadRunnable. uploadOldLogs is
 * synchronized, so two runs on the same uploader cannot overlap. It sorts the file names, skips
 * today's yyyyMMdd.log when it is the newest, and sends the chosen file's text through
 * buildErrorJson to the LogUploader. It then deletes the files that come before the cut-off.
 */
package newhome;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogFileUploader {

    public File logDir = null;
    public LogUploader uploader = null;

    public LogFileUploader(String logDirPath, LogUploader uploader) {
        this.logDir = new File(logDirPath);
        this.uploader = uploader;
    }

    public final void startUploadThread() {
        new Thread(new LogUploadRunnable(this)).start();
    }

    public final synchronized void uploadOldLogs() throws JSONException {
        int uploadIndex;
        if (this.logDir == null) {
            return;
        }
        if (!this.logDir.exists() || !this.logDir.isDirectory() || this.logDir.list().length == 0) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (String name : this.logDir.list()) {
            arrayList.add(name);
        }
        // When names follow the yyyyMMdd.log pattern, a lexical sort orders them by date, so the
        // last one is the newest.
        Collections.sort(arrayList);
        String target = arrayList.get(arrayList.size() - 1);
        int endIndex = arrayList.size();
        Date today = Calendar.getInstance().getTime();
        // Today's log is still being written, so upload the one before it
        if (target.equals(new SimpleDateFormat("yyyyMMdd").format(today) + ".log")) {
            if (arrayList.size() < 2) {
                return;
            }
            target = arrayList.get(arrayList.size() - 2);
            endIndex--;
        }
        String json = buildErrorJson(LogFiles.readFile(this.logDir.getAbsolutePath(), target));
        if (!this.uploader.logCollect(json)) {
            endIndex--;
        }
        // Deletes the first endIndex names. Example with files a, b, c and none of them today's:
        // the target is c and endIndex is 3, so a successful upload deletes all three and a failed
        // one keeps c. If c is today's, the target is b: success keeps only c, and failure deletes
        // only a.
        for (uploadIndex = 0; uploadIndex < endIndex; uploadIndex++) {
            String name = arrayList.get(uploadIndex);
            new File(this.logDir, name).delete();
        }
    }

    /**
     * Wraps the text under "error" with type "id", and returns an empty string if building the
     * JSON throws.
     */
    public static String buildErrorJson(String errorText) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", errorText);
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Static entry point that runs uploadOldLogs on the given instance.
     */
    public static void uploadPending(LogFileUploader uploader) throws JSONException {
        uploader.uploadOldLogs();
    }
}
