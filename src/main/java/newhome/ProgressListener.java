/*
 * Callback receiving the amount processed so far and the total, both as long values.
 */
package newhome;

public interface ProgressListener {
    void onProgress(long progress_size, long total_size);
}
