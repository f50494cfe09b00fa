package newhome;

public class ProgressListenerAdapter implements ProgressListener {
    public final ProgressCallback progressCallback;

    public ProgressListenerAdapter(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void onProgress(long currentProgress, long totalProgress) {
        ProgressCallback callback = this.progressCallback;
        // A totalProgress of 0 gives 0; 50 of 200 gives 25.
        long percentage = totalProgress == 0 ? 0 : (100 * currentProgress) / totalProgress;
        // only null checks on the callback remain
        callback.getClass();
        progressCallback.getClass();
    }
}
