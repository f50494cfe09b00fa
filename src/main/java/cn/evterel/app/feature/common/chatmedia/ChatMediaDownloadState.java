/*
 * Models the local cache state of one chat media file as a closed set of five states: Idle,
 * Queued, Loading with a progress value, Downloaded, and Failed with a message. ChatMediaManager
 * publishes these states into per-file flows in the order Queued, Loading(0), any number of
 * Loading(progress), then Downloaded or Failed. Idle and Downloaded are also derived for new
 * watchers from what the manager knows. The three states without data are singletons that compare
 * equal by type. The other two compare by their single field.
 */
package cn.evterel.app.feature.common.chatmedia;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单张媒体的本地缓存状态。
 */
public interface ChatMediaDownloadState {

    public static final class Downloaded implements ChatMediaDownloadState {
        public static final Downloaded INSTANCE = new Downloaded();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Downloaded instance equals any other, so state flows treat a repeated Downloaded
            // as no change.
            if (!(o instanceof Downloaded)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1926538218;
        }

        @Override
        public String toString() {
            return "Downloaded";
        }
    }

    public static final class Failed implements ChatMediaDownloadState {
        /**
         * Holds whatever text the publisher passes. ChatMediaManager passes the fetch result's
         * toString().
         */
        public final String message;

        public Failed(String message) {
            // Rejects a null message when the state is built.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failed)) {
                return false;
            }
            Failed other = (Failed) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(message=" + message + ")";
        }
    }

    public static final class Idle implements ChatMediaDownloadState {
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1716231895;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class Loading implements ChatMediaDownloadState {
        /**
         * Loading(0) is published when a download gets its permit. After that, the value is
         * whatever the downloader reports.
         */
        public final float progress;

        public Loading(float progress) {
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==. hashCode
            // agrees with this.
            return Float.compare(progress, other.progress) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(progress);
        }

        @Override
        public String toString() {
            return "Loading(progress=" + progress + ")";
        }
    }

    public static final class Queued implements ChatMediaDownloadState {
        public static final Queued INSTANCE = new Queued();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Queued)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 275952566;
        }

        @Override
        public String toString() {
            return "Queued";
        }
    }
}
