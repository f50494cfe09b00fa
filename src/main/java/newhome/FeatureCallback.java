/*
 * Callback with accept taking a DownloadStatus.Downloading value, plus a no-argument clear.
 */
package newhome;

public interface FeatureCallback {
    void accept(DownloadStatus.Downloading downloading);

    void clear();
}
