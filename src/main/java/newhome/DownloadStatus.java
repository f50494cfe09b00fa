/*
 * Models one download's lifecycle as a closed set of states: Queued and Starting, Downloading with
 * byte counts and speed, and the Finished group of Cancelled, Failed and Success. States without
 * data are singletons whose equals accepts any instance of the same class. States that carry data
 * compare field by field, like value types. Cancelled, Failed and Success all implement Finished,
 * so a single instanceof Finished test matches any of the three.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public interface DownloadStatus {

    /**
     * Snapshot of a running transfer. All four values are stored as given, with no check that
     * downloadedBytes stays within totalBytes.
     */
    public final class Downloading implements DownloadStatus {
        public final long taskId;
        public final long downloadedBytes;
        public final long totalBytes;
        public final long speedBytesPerSecond;

        public Downloading(long taskId, long downloadedBytes, long totalBytes, long speedBytesPerSecond) {
            this.taskId = taskId;
            this.downloadedBytes = downloadedBytes;
            this.totalBytes = totalBytes;
            this.speedBytesPerSecond = speedBytesPerSecond;
        }

        public final long getDownloadedBytes() {
            return this.downloadedBytes;
        }

        /**
         * Fraction done, always in 0..1. A totalBytes of zero or less yields 0 instead of dividing
         * by zero. Otherwise the float ratio is clamped, so 512 of 2048 gives 0.25 and 3000 of
         * 2048 gives 1.0.
         */
        public final float getProgress() {
            if (this.totalBytes <= 0) {
                return 0.0f;
            }
            return RangesKt.coerceIn(((float) this.downloadedBytes) / ((float) this.totalBytes), 0.0f, 1.0f);
        }

        public final long getSpeedBytesPerSecond() {
            return this.speedBytesPerSecond;
        }

        public final long getTaskId() {
            return this.taskId;
        }

        public final long getTotalBytes() {
            return this.totalBytes;
        }

        /**
         * Two snapshots are equal only when the task id, both byte counts and the speed all match,
         * so a change in speed alone gives an unequal state.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Downloading)) {
                return false;
            }
            Downloading downloading = (Downloading) o;
            if (this.taskId != downloading.taskId) {
                return false;
            }
            if (this.downloadedBytes != downloading.downloadedBytes) {
                return false;
            }
            if (this.totalBytes != downloading.totalBytes) {
                return false;
            }
            return this.speedBytesPerSecond == downloading.speedBytesPerSecond;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields as equals with the multiply-by-31 scheme, which keeps
            // hashCode consistent with equals.
            return (((((Long.hashCode(this.taskId) * 31) + Long.hashCode(this.downloadedBytes)) * 31) + Long.hashCode(this.totalBytes)) * 31) + Long.hashCode(this.speedBytesPerSecond);
        }

        @Override
        public String toString() {
            long taskId = this.taskId;
            long downloadedBytes = this.downloadedBytes;
            long totalBytes = this.totalBytes;
            long speedBytesPerSecond = this.speedBytesPerSecond;
            return "Downloading(taskId=" + taskId + ", downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ", speedBytesPerSecond=" + speedBytesPerSecond + ")";
        }
    }

    /**
     * Groups Cancelled, Failed and Success so all three can be matched with one type test.
     */
    public interface Finished extends DownloadStatus {

        public final class Cancelled implements Finished {
            /**
             * Shared instance. equals also accepts any other Cancelled object, and the fixed hash
             * keeps hashCode consistent with that.
             */
            public static final Cancelled INSTANCE = new Cancelled();

            @Override
            public boolean equals(Object o) {
                return this == o || (o instanceof Cancelled);
            }

            @Override
            public int hashCode() {
                return -220801427;
            }

            @Override
            public String toString() {
                return "Cancelled";
            }
        }

        /**
         * Carries the P2pFailure for this outcome. The failure is required non-null, and equality
         * delegates to the failure's own equals.
         */
        public final class Failed implements Finished {
            public final P2pFailure error;

            public Failed(P2pFailure error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            public final P2pFailure getError() {
                return this.error;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return (o instanceof Failed) && Intrinsics.areEqual(this.error, ((Failed) o).error);
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                P2pFailure error = this.error;
                return "Failed(error=" + error + ")";
            }
        }

        /**
         * Holds the localPath string, which is required non-null. Two values are equal exactly
         * when their path strings are equal.
         */
        public final class Success implements Finished {
            public final String localPath;

            public Success(String localPath) {
                Intrinsics.checkNotNullParameter(localPath, "localPath");
                this.localPath = localPath;
            }

            public final String getLocalPath() {
                return this.localPath;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return (o instanceof Success) && Intrinsics.areEqual(this.localPath, ((Success) o).localPath);
            }

            @Override
            public int hashCode() {
                return this.localPath.hashCode();
            }

            @Override
            public String toString() {
                String localPath = this.localPath;
                return "Success(localPath=" + localPath + ")";
            }
        }
    }

    public final class Queued implements DownloadStatus {
        /**
         * Shared instance. As with Cancelled, equality is by class alone and the hash is a fixed
         * constant, so a separately constructed Queued still equals INSTANCE.
         */
        public static final Queued INSTANCE = new Queued();

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Queued);
        }

        @Override
        public int hashCode() {
            return 1318501876;
        }

        @Override
        public String toString() {
            return "Queued";
        }
    }

    public final class Starting implements DownloadStatus {
        /**
         * Same singleton pattern as Queued: equality is by identity or class, never by fields,
         * since the class has none.
         */
        public static final Starting INSTANCE = new Starting();

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof Starting);
        }

        @Override
        public int hashCode() {
            return -1748731775;
        }

        @Override
        public String toString() {
            return "Starting";
        }
    }
}
