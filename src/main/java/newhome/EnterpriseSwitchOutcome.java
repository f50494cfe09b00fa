/*
 * Holds an outcome as an immutable pair: a success flag and a toast text that may be null. Both
 * fields take part in equals, hashCode and toString, so two outcomes with the same flag and text
 * compare equal. The four-argument constructor lets a caller leave the toast out.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseSwitchOutcome {
    public final boolean success;
    public final String toast;

    public EnterpriseSwitchOutcome(boolean success, String toast) {
        this.success = success;
        this.toast = toast;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    // Bit 2 of defaults means the toast was not given and is left null.
    public EnterpriseSwitchOutcome(boolean success, String toast, int defaults, DefaultConstructorMarker marker) {
        this(success, (defaults & 2) != 0 ? null : toast);
    }

    public final String getToast() {
        return this.toast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseSwitchOutcome)) {
            return false;
        }
        EnterpriseSwitchOutcome enterpriseSwitchOutcome = (EnterpriseSwitchOutcome) other;
        // Intrinsics.areEqual treats two null toasts as equal and never calls equals on a null
        // one.
        return this.success == enterpriseSwitchOutcome.success && Intrinsics.areEqual(this.toast, enterpriseSwitchOutcome.toast);
    }

    @Override
    public int hashCode() {
        // Example: success true with a null toast gives Boolean.hashCode(true) = 1231, times 31 =
        // 38161, plus 0 for the null toast.
        int successHash = Boolean.hashCode(this.success) * 31;
        String toastValue = this.toast;
        return successHash + (toastValue == null ? 0 : toastValue.hashCode());
    }

    @Override
    public String toString() {
        return "EnterpriseSwitchOutcome(success=" + this.success + ", toast=" + this.toast + ")";
    }
}
