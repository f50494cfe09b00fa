/*
 * Verdict of a risk check on a cloud file, in three kinds. Advanced carries the file to go on
 * with, Rejected carries the block message and Failed carries an optional failure message. Each
 * kind compares and hashes by its single field, and toString names the kind with that value.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import newhome.CloudFileModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface EditCloudFileRiskVerdict {

    public static final class Rejected implements EditCloudFileRiskVerdict {

        /**
         * May be null; equals and hashCode both handle that case.
         */
        public final String message;

        public Rejected(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rejected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((Rejected) other).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, which is consistent with equals treating two null
            // messages as equal.
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "Rejected(message=" + this.message + ')';
        }
    }

    public static final class Failed implements EditCloudFileRiskVerdict {

        /**
         * May be null, either passed in directly or forced by the mask constructor.
         */
        public final String message;

        /** A failure without a message (Kotlin callers write Failed()). */
        public Failed() {
            this(null);
        }

        public Failed(String message) {
            this.message = message;
        }

        /**
         * Bit 1 of mask means the message was left out, so it becomes null whatever was passed.
         * For example, mask 1 with "x" gives a null message, while mask 0 keeps "x". The marker
         * argument is ignored.
         */
        public Failed(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : message);
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((Failed) other).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, which matches equals, where two null messages are equal.
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "Failed(message=" + this.message + ')';
        }
    }

    public static final class Advanced implements EditCloudFileRiskVerdict {

        public final CloudFileModel file;

        public Advanced(CloudFileModel file) {
            // A null file is refused here, and hashCode relies on that by calling file.hashCode
            // directly.
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final CloudFileModel getFile() {
            return this.file;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Advanced)) {
                return false;
            }
            // Equality follows CloudFileModel's own equals, so two verdicts match only when their
            // files do.
            if (!Intrinsics.areEqual(this.file, ((Advanced) other).file)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.file.hashCode();
        }

        public String toString() {
            return "Advanced(file=" + this.file + ')';
        }
    }
}
