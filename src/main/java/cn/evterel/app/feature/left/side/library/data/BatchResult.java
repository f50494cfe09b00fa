package cn.evterel.app.feature.left.side.library.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 批量操作结果。
 */
public interface BatchResult {

    /**
     * Both message and errno are nullable. The mappers leave message null when the server text is
     * blank.
     */
    final class Failed implements BatchResult {

        public final String message;
        public final Integer errno;

        public Failed(String message, Integer errno) {
            this.message = message;
            this.errno = errno;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Integer getErrno() {
            return this.errno;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Failed)) {
                return false;
            } else {
                BatchResult.Failed other = (BatchResult.Failed) o;
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.errno, other.errno)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = 0;
            String messageValue = this.message;
            // Computed as hash(message) * 31 + hash(errno), with null counting as 0, so two null
            // fields give 0.
            result = (messageValue == null ? 0 : messageValue.hashCode()) * 31;
            result += this.errno != null ? this.errno.hashCode() : 0;
            return result;
        }

        @Override
        public String toString() {
            return "Failed(message=" + this.message + ", errno=" + this.errno + ")";
        }
    }

    final class NotReady implements BatchResult {

        /**
         * Every NotReady compares equal to every other, which keeps the fixed hash consistent with
         * equals.
         */
        public static final BatchResult.NotReady INSTANCE;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof NotReady)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return -1744199498;
        }

        @Override
        public String toString() {
            return "NotReady";
        }

        static {
            BatchResult.NotReady instance = new BatchResult.NotReady();
            INSTANCE = instance;
        }
    }

    /**
     * info 数组里部分条目 errno != 0；failedCount 是失败条数。
     * 整批 0 失败为 Success，整批全失败为 Failed。
     */
    final class PartialFailure implements BatchResult {

        /**
         * Holds only the number of failed entries: a batch of 5 with 2 failures gives
         * PartialFailure(2). Only syncStateOf produces this state.
         */
        public final int failedCount;

        public PartialFailure(int failedCount) {
            this.failedCount = failedCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof PartialFailure)) {
                return false;
            } else {
                BatchResult.PartialFailure other = (BatchResult.PartialFailure) o;
                if (this.failedCount != other.failedCount) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.failedCount);
        }

        @Override
        public String toString() {
            return "PartialFailed(failedCount=" + this.failedCount + ")";
        }
    }

    final class Success implements BatchResult {

        /**
         * Returned when no entry reports a nonzero errno, including when the info list is empty or
         * absent.
         */
        public static final BatchResult.Success INSTANCE;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Success)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return -1004057315;
        }

        @Override
        public String toString() {
            return "Success";
        }

        static {
            BatchResult.Success instance = new BatchResult.Success();
            INSTANCE = instance;
        }
    }
}
