/*
 * Describes download events as a set of value classes: progress, finished, failed, signature-check
 * failure, merge, paused and cancelled. Every class except the fieldless signature-failure
 * singleton compares all its fields in equals and folds them into hashCode with a multiplier of
 * 31, so two events built from the same values are equal. Five of the seven carry the download id,
 * so subscribers can tell which download an event belongs to. Merge and signature-failure events
 * carry no id.
 */
package cn.evterel.app.feature.common.lcupgrade;

import kotlin.jvm.internal.Intrinsics;

/**
 * 百度SDK 下载进度事件
 *
 * UpgradeDownloadBroadcast 收到广播 Intent 后把它转成本事件发出。
 */
public interface DownloadEvent {
    /**
     * Progress is a snapshot for one download. Only percent has a getter; the other fields are
     * read directly.
     */
    final class Progress implements DownloadEvent {
        public final long downloadId;
        public final int percent;
        public final long currentBytes;
        public final long totalBytes;

        public Progress(long downloadId, int percent, long currentBytes, long totalBytes) {

            this.downloadId = downloadId;
            // Percent is stored as given. Nothing here checks it against currentBytes and
            // totalBytes or limits it to 0..100.
            this.percent = percent;
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
        }
        
        public final int getPercent() {
            return this.percent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Progress) {
                Progress that = (Progress)other;

                if (this.downloadId != that.downloadId) {
                    return false;
                }

                if (this.percent != that.percent) {
                    return false;
                }

                if (this.currentBytes != that.currentBytes) {
                    return false;
                }

                if (this.totalBytes != that.totalBytes) {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The four fields are folded left to right, each step multiplying by 31 (0x1F):
            // ((h(id)*31+percent)*31+h(current))*31+h(total). Overflow simply wraps.
            return (((Long.hashCode(this.downloadId) * 0x1F + Integer.hashCode(this.percent)) * 0x1F + Long.hashCode(this.currentBytes)) * 0x1F + Long.hashCode(this.totalBytes));
        }

        @Override
        public String toString() {
            return "Progress(downloadId=" + this.downloadId + ", percent=" + this.percent + ", currentBytes=" + this.currentBytes
                + ", totalBytes=" + this.totalBytes + ")";
        }
    }

    /**
     * The constructor does not check fileName or savedPath, so either may be null. equals and
     * hashCode handle null explicitly.
     */
    final class Finished implements DownloadEvent {
        public final long downloadId;

        public final String fileName;

        public final String savedPath;

        public Finished(long downloadId, String fileName, String savedPath) {

            this.downloadId = downloadId;
            this.fileName = fileName;
            this.savedPath = savedPath;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Finished) {
                Finished that = (Finished)other;

                if (this.downloadId != that.downloadId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.savedPath, that.savedPath)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // A null string contributes 0, giving h(id)*31*31 when both strings are null.
            return ((Long.hashCode(this.downloadId) * 0x1F + (this.fileName == null ? 0 : this.fileName.hashCode())) * 0x1F + (this.savedPath == null ? 0 : this.savedPath.hashCode()));
        }

        @Override
        public String toString() {
            return "Finished(downloadId=" + this.downloadId + ", fileName=" + this.fileName + ", savedPath=" + this.savedPath + ")";
        }
    }

    /**
     * Failed.reason may be null, like the strings in Finished.
     */
    final class Failed implements DownloadEvent {
        public final long downloadId;

        public final String reason;

        public Failed(long downloadId, String reason) {

            this.downloadId = downloadId;
            this.reason = reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Failed) {
                Failed that = (Failed)other;

                if (this.downloadId != that.downloadId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.reason, that.reason)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The hash is h(id)*31 + the reason hash, with a null reason adding 0.
            return (Long.hashCode(this.downloadId) * 0x1F + (this.reason == null ? 0 : this.reason.hashCode()));
        }

        @Override
        public String toString() {
            return "Failed(downloadId=" + this.downloadId + ", reason=" + this.reason + ")";
        }
    }

    final class RsaVerifyFailed implements DownloadEvent {
        /**
         * This is the shared instance. The class has no fields, so any two instances compare
         * equal.
         */
        public static final DownloadEvent.RsaVerifyFailed INSTANCE = new DownloadEvent.RsaVerifyFailed();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof DownloadEvent.RsaVerifyFailed) {
                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps the hash consistent with equals, which treats every instance as
            // equal.
            return -489169194;
        }

        @Override
        public String toString() {
            return "RsaVerifyFailed";
        }
    }

    final class Merging implements DownloadEvent {
        


        /**
         * In UpgradeDownloadBroadcast this is true only for the SDK's merge-start state. With no
         * download id, merges of different downloads look the same.
         */
        public final boolean started;

        public Merging(boolean started) {
            this.started = started;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Merging) {
                Merging that = (Merging)other;

                return this.started == that.started;
            }

            return false;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.started);
        }

        @Override
        public String toString() {
            return "Merging(started=" + this.started + ")";
        }
    }

    /**
     * Paused compares only the download id. A Paused and a Cancelled with the same id are still
     * unequal, because equals checks the class.
     */
    final class Paused implements DownloadEvent {
        public final long downloadId;


        public Paused(long downloadId) {

            this.downloadId = downloadId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Paused) {
                Paused that = (Paused)other;

                return this.downloadId == that.downloadId;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The hash is just the id's Long hash, so a Paused and a Cancelled with the same id
            // collide but are not equal.
            return Long.hashCode(this.downloadId);
        }

        @Override
        public String toString() {
            return "Paused(downloadId=" + this.downloadId + ")";
        }
    }

    final class Cancelled implements DownloadEvent {
        public final long downloadId;


        public Cancelled(long downloadId) {

            this.downloadId = downloadId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Cancelled) {
                Cancelled that = (Cancelled)other;

                return this.downloadId == that.downloadId;
            }

            return false;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.downloadId);
        }

        @Override
        public String toString() {
            return "Cancelled(downloadId=" + this.downloadId + ")";
        }
    }

    
}
