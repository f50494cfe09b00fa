package newhome;

/**
 * Runs one upload pass of a LogFileUploader on the thread that starts it.
 */
public final class LogUploadRunnable implements Runnable {
    public final LogFileUploader uploader;

    public LogUploadRunnable(LogFileUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        try {
            LogFileUploader.uploadPending(this.uploader);
        } catch (org.json.JSONException e) {
            // the files stay for the next pass
        }
    }
}
