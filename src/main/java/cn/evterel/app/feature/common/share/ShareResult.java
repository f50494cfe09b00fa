/*
 * Possible outcomes of a share: Completed with the platform's outcome and an optional error code,
 * Rejected when the coordinator refuses, Unavailable with an optional reason, and three singleton
 * failures for file writing, image decoding and image writing. awaitShare in ShareCoordinatorKt
 * produces Completed and Rejected. The interface is not sealed, so exhaustive checks over these
 * types need a default branch.
 */
package cn.evterel.app.feature.common.share;

import cn.evterel.app.feature.common.share.platform.ShareOutcome;
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareResult {

    public static final class Completed implements ShareResult {
        @NotNull
        public final ShareOutcome outcome;

        /**
         * Null when the platform gives no code.
         */
        @Nullable
        public final String errorCode;

        public Completed(@NotNull ShareOutcome outcome, @Nullable String errorCode) {
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            this.outcome = outcome;
            this.errorCode = errorCode;
        }

        @NotNull
        public final ShareOutcome getOutcome() {
            return this.outcome;
        }

        /**
         * Outcome is compared by reference and errorCode by null-aware equality, so two results
         * with the same outcome and null codes are equal.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Completed)) {
                return false;
            }
            Completed completed = (Completed) obj;
            if (this.outcome != completed.outcome) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, completed.errorCode)) {
                return false;
            }
            return true;
        }

        /**
         * Outcome hash times 31 plus the error code's hash, where a null code adds 0.
         */
        public int hashCode() {
            int hashCode = this.outcome.hashCode() * 31;
            String str = this.errorCode;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @NotNull
        public String toString() {
            ShareOutcome shareOutcome = this.outcome;
            String str = this.errorCode;
            return "Completed(outcome=" + shareOutcome + ", errorCode=" + str + ")";
        }
    }

    public static final class FileWriteFailed implements ShareResult {
        /**
         * Each singleton type compares equal to any instance of its class and returns a fixed hash
         * constant, so equals and hashCode stay consistent even if another instance is created.
         */
        public static final FileWriteFailed INSTANCE = new FileWriteFailed();

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof FileWriteFailed);
        }

        public int hashCode() {
            return -188694813;
        }

        @NotNull
        public String toString() {
            return "FileWriteFailed";
        }
    }

    public static final class ImageDecodeFailed implements ShareResult {
        public static final ImageDecodeFailed INSTANCE = new ImageDecodeFailed();

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof ImageDecodeFailed);
        }

        public int hashCode() {
            return -767501047;
        }

        @NotNull
        public String toString() {
            return "ImageDecodeFailed";
        }
    }

    public static final class ImageWriteFailed implements ShareResult {
        public static final ImageWriteFailed INSTANCE = new ImageWriteFailed();

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof ImageWriteFailed);
        }

        public int hashCode() {
            return 381886462;
        }

        @NotNull
        public String toString() {
            return "ImageWriteFailed";
        }
    }

    public static final class Rejected implements ShareResult {
        /**
         * Returned by awaitShare when ShareCoordinator.share returns false, meaning it did not
         * accept the share.
         */
        public static final Rejected INSTANCE = new Rejected();

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Rejected);
        }

        public int hashCode() {
            return -6126373;
        }

        @NotNull
        public String toString() {
            return "Rejected";
        }
    }

    public static final class Unavailable implements ShareResult {
        /**
         * May be null; two null reasons are equal and hash to 0.
         */
        @Nullable
        public final ShareUnavailableReason reason;

        public Unavailable(@Nullable ShareUnavailableReason shareUnavailableReason) {
            this.reason = shareUnavailableReason;
        }

        @Nullable
        public final ShareUnavailableReason getReason() {
            return this.reason;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unavailable)) {
                return false;
            }
            // Reasons compare by reference, not through equals.
            if (this.reason != ((Unavailable) obj).reason) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            ShareUnavailableReason shareUnavailableReason = this.reason;
            if (shareUnavailableReason == null) {
                return 0;
            }
            return shareUnavailableReason.hashCode();
        }

        @NotNull
        public String toString() {
            // Prints the reason, so a null reason shows as Unavailable(reason=null).
            ShareUnavailableReason shareUnavailableReason = this.reason;
            return "Unavailable(reason=" + shareUnavailableReason + ")";
        }
    }
}
