/*
 * Result of asking for a device risk value: Success holds the returned string, and Unavailable
 * holds a DeviceRiskTokenFailure reason. The interface is sealed to these two classes, so a switch
 * over both covers every case.
 */
package cn.evterel.app.feature.common.risk;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public sealed interface DeviceRiskResult permits DeviceRiskResult.Success, DeviceRiskResult.Unavailable {

    public static final class Success implements DeviceRiskResult {
        @NotNull
        public final String value;

        public Success(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        @NotNull
        public String toString() {
            // The value is left out of the text, so logging a result does not print it; equals and
            // hashCode still use the full value.
            return "Success(value=<redacted>)";
        }

        /**
         * Two successes are equal when their strings are equal, and hashCode is the string's hash
         * to match.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.value, success.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }
    }

    public static final class Unavailable implements DeviceRiskResult {
        @NotNull
        public final DeviceRiskTokenFailure failure;

        public Unavailable(@NotNull DeviceRiskTokenFailure failure) {
            Intrinsics.checkNotNullParameter(failure, "failure");
            this.failure = failure;
        }

        @NotNull
        public final DeviceRiskTokenFailure getFailure() {
            return this.failure;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unavailable)) {
                return false;
            }
            // The failure is an enum constant, so comparing references is the same as comparing
            // values.
            if (this.failure != ((Unavailable) obj).failure) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.failure.hashCode();
        }

        /**
         * Unlike Success, this text includes its field, for example
         * Unavailable(failure=NOT_READY).
         */
        @NotNull
        public String toString() {
            DeviceRiskTokenFailure deviceRiskTokenFailure = this.failure;
            return "Unavailable(failure=" + deviceRiskTokenFailure + ")";
        }
    }
}
