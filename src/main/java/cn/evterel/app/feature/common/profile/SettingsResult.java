/*
 * Outcome of a settings operation: either the Success singleton or a Failure holding a message and
 * a risky flag. SettingsSupportKt.buildFailure builds failures and sets risky only when a
 * SettingsApiException's errno matches the caller's risk code. Both variants compare by value, so
 * results can be tested with equals instead of type checks.
 */
package cn.evterel.app.feature.common.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsResult {

    public static final class Failure implements SettingsResult {
        @NotNull
        public final String message;
        public final boolean risky;

        public Failure(@NotNull String message, boolean risky) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.risky = risky;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        public final boolean getRisky() {
            return this.risky;
        }

        // Bit 2 of the mask selects the default value (false) for risky.
        public Failure(String message, boolean risky, int mask, DefaultConstructorMarker marker) {
            this(message, (mask & 2) != 0 ? false : risky);
        }

        /**
         * Two failures are equal only when both message and risky match, so the same text with a
         * different flag is a different result.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            if (!Intrinsics.areEqual(this.message, failure.message)) {
                return false;
            }
            if (this.risky != failure.risky) {
                return false;
            }
            return true;
        }

        /**
         * Message hash times 31 plus the flag's hash, which keeps it consistent with equals over
         * the same two fields.
         */
        public int hashCode() {
            return (this.message.hashCode() * 31) + Boolean.hashCode(this.risky);
        }

        @NotNull
        public String toString() {
            String str = this.message;
            boolean risky = this.risky;
            return "Failure(message=" + str + ", risky=" + risky + ")";
        }
    }

    public static final class Success implements SettingsResult {
        /**
         * Single shared instance; equals accepts any Success, and hashCode returns a fixed
         * constant to agree with that.
         */
        public static final Success INSTANCE = new Success();

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Success);
        }

        public int hashCode() {
            return 318590320;
        }

        @NotNull
        public String toString() {
            return "Success";
        }
    }
}
