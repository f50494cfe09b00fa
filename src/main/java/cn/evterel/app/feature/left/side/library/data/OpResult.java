/*
 * An outcome type with two value implementations: PathSuccess holds a non-null path, and
 * ErrnoFailure holds an errno that may be null. Each compares, hashes and prints by its single
 * field alone, so two results of the same kind with the same path or errno are equal.
 */
package cn.evterel.app.feature.left.side.library.data;

import kotlin.jvm.internal.Intrinsics;

public interface OpResult {

    final class PathSuccess implements OpResult {

        public final String path;

        /**
         * Rejects a null path, since equals, hashCode and toString all read it directly.
         */
        public PathSuccess(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof PathSuccess)) {
                return false;
            } else {
                OpResult.PathSuccess other = (OpResult.PathSuccess) o;
                if (!Intrinsics.areEqual(this.path, other.path)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.path.hashCode();
        }

        @Override
        public String toString() {
            // Prints as Success(...), not under the class name.
            return "Success(path=" + this.path + ")";
        }
    }

    final class ErrnoFailure implements OpResult {

        public final Integer errno;

        /**
         * A null errno is allowed: it hashes to 0, equals any other failure with a null errno and
         * prints as Failed(errno=null).
         */
        public ErrnoFailure(Integer errno) {
            this.errno = errno;
        }

        public final Integer getErrno() {
            return this.errno;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ErrnoFailure)) {
                return false;
            } else {
                OpResult.ErrnoFailure other = (OpResult.ErrnoFailure) o;
                if (!Intrinsics.areEqual(this.errno, other.errno)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            Integer value = this.errno;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(errno=" + this.errno + ")";
        }
    }
}
