/*
 * Converts a DownloadProgress into a DownloadStatus.Downloading value, clamping negative counters
 * and filling in a total size when the progress lacks a positive one.
 */
package newhome;

import kotlin.ranges.RangesKt;

public abstract class LayoutConstraintsMapper {

    /**
     * Delegates unchanged to buildConstraints.
     */
    public static final DownloadStatus.Downloading toConstraints(DownloadProgress downloadProgress, long totalBytes) {
        return buildConstraints(downloadProgress, totalBytes);
    }

    /**
     * Negative downloaded bytes and speed become 0. A positive progress total wins; otherwise the
     * totalBytes argument is used, so progress total 0 with totalBytes 2048 gives 2048.
     */
    public static final DownloadStatus.Downloading buildConstraints(DownloadProgress downloadProgress, long totalBytes) {
        return new DownloadStatus.Downloading(downloadProgress.getTaskId(),
                RangesKt.coerceAtLeast(downloadProgress.getDownloadedBytes(), 0L),
                downloadProgress.getTotalBytes() > 0 ? downloadProgress.getTotalBytes() : totalBytes,
                RangesKt.coerceAtLeast(downloadProgress.getSpeedBytesPerSecond(), 0L));
    }
}
