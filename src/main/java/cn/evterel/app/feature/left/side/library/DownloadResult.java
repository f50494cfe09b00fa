/*
 * Models a download's outcome as one of three value types: a shared Cancelled instance, a Failed
 * with an optional message, or a Success with local path, file name and selection keys. Each
 * defines equals, hashCode and toString by its fields, so results compare and log by value.
 */
package cn.evterel.app.feature.left.side.library;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface DownloadResult {

    public static final class DownloadCancelled implements DownloadResult {
        /**
         * Cancelled carries no data, so code reuses this one instance. Since equals accepts any
         * DownloadCancelled, a second instance would still compare equal.
         */
        public static final DownloadCancelled Instance = new DownloadCancelled();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DownloadCancelled;
        }

        public int hashCode() {
            // A fixed constant, because every DownloadCancelled equals every other, which keeps
            // hashCode consistent with equals.
            return -478901118;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    public static final class DownloadFailed implements DownloadResult {

        /**
         * May be null, either passed in directly or when the defaulted constructor omits it.
         */
        public final String message;

        public DownloadFailed(String str) {
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }

        // Default-argument constructor: bit 0 of the mask means the message was omitted.
        public DownloadFailed(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 1 yields a null message whatever str holds, while mask 0 keeps
            // str.
            this((i & 1) != 0 ? null : str);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadFailed)) {
                return false;
            }
            DownloadFailed copy = (DownloadFailed) obj;
            // areEqual treats two null messages as equal, so two Failed results without messages
            // compare equal.
            return Intrinsics.areEqual(this.message, copy.message);
        }

        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, matching how equals handles null.
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "Failed(message=" + this.message + ")";
        }
    }

    public static final class DownloadSuccess implements DownloadResult {

        public final String fileName;

        public final String localPath;

        public final Set selectionKeys;

        /**
         * All three arguments must be non-null; a null throws before any field is set. The set
         * reference is stored as given.
         */
        public DownloadSuccess(String localPath, String fileName, Set selectionKeys) {
            Intrinsics.checkNotNullParameter(localPath, "localPath");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(selectionKeys, "selectionKeys");
            this.localPath = localPath;
            this.fileName = fileName;
            this.selectionKeys = selectionKeys;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getLocalPath() {
            return this.localPath;
        }

        public final Set getSelectionKeys() {
            return this.selectionKeys;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadSuccess)) {
                return false;
            }
            DownloadSuccess copy = (DownloadSuccess) obj;
            if (!Intrinsics.areEqual(this.localPath, copy.localPath)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileName, copy.fileName) && Intrinsics.areEqual(this.selectionKeys, copy.selectionKeys);
        }

        public int hashCode() {
            // Combines the fields with multiplier 31 in the order equals checks them:
            // (localPath*31 + fileName)*31 + selectionKeys.
            int i = ((this.localPath.hashCode() * 31) + this.fileName.hashCode()) * 31;
            return i + this.selectionKeys.hashCode();
        }

        public String toString() {
            return "Success(localPath=" + this.localPath + ", fileName=" + this.fileName + ", selectionKeys=" + this.selectionKeys + ")";
        }
    }
}
