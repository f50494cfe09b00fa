/*
 * Result of a cloud file operation. Success holds a non-null path and ErrnoFailure holds a
 * possibly null error number. Each kind compares and hashes by its single field, so results are
 * told apart by their type and matched by value.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.jvm.internal.Intrinsics;

public interface EditCloudFileResult {

    public static final class Success implements EditCloudFileResult {

        public final String path;

        public Success(String path) {
            // Rejects a null path with an exception at construction, which lets hashCode call
            // path.hashCode without a null check.
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, ((Success) other).path)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.path.hashCode();
        }

        public String toString() {
            return "Success(path=" + this.path + ')';
        }
    }

    public static final class ErrnoFailure implements EditCloudFileResult {

        /**
         * May be null when the failure carried no error number.
         */
        public final Integer errno;

        public ErrnoFailure(Integer errno) {
            this.errno = errno;
        }

        public final Integer getErrno() {
            return this.errno;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrnoFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errno, ((ErrnoFailure) other).errno)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer num = this.errno;
            // A null errno hashes to 0, which is consistent with equals treating two null errnos
            // as equal.
            return num == null ? 0 : num.hashCode();
        }

        public String toString() {
            // The text reads Failed(...) rather than the class name, so log readers should search
            // for that form.
            return "Failed(errno=" + this.errno + ')';
        }
    }
}
