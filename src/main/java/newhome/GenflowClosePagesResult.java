/*
 * Carries how many pages a close-by-ID request closed, together with an optional error text.
 * Success means the error text is null, not that the count is positive. The Companion builds the
 * two common shapes: fromCount for a completed close and unsupported for a fixed failure with
 * count 0. Instances are immutable, and equals, hashCode and toString cover both fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按 ID 关闭 WebView 页面的返回结构。
 */
public final class GenflowClosePagesResult {

    public static final Companion Companion = new Companion(null);
    public final int closedCount;
    public final String errorMessage;

    public GenflowClosePagesResult(int closedCount, String errorMessage) {
        this.closedCount = closedCount;
        this.errorMessage = errorMessage;
    }

    public final int getClosedCount() {
        return closedCount;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * A result from fromCount(0) still counts as success, because only errorMessage decides.
     */
    public final boolean isSuccess() {
        return errorMessage == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenflowClosePagesResult)) {
            return false;
        }
        GenflowClosePagesResult other = (GenflowClosePagesResult) obj;
        if (this.closedCount != other.closedCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.closedCount) * 31;
        String errorMessage = this.errorMessage;
        // A null error contributes 0, so fromCount(3) hashes to Integer.hashCode(3) * 31 = 93.
        return hashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        int closedCount = this.closedCount;
        String errorMessage = this.errorMessage;
        return "GenflowClosePagesResult(closedCount=" + closedCount + ", errorMessage=" + errorMessage + ")";
    }

    /**
     * Bit 2 of mask forces errorMessage to null whatever was passed; no other bit has an effect.
     */
    public GenflowClosePagesResult(int closedCount, String errorMessage, int mask, DefaultConstructorMarker marker) {
        this(closedCount, (mask & 2) != 0 ? null : errorMessage);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final GenflowClosePagesResult fromCount(int closedCount) {
            // Passes mask 2 so the error becomes null and isSuccess returns true.
            return new GenflowClosePagesResult(closedCount, null, 2, null);
        }

        public final GenflowClosePagesResult unsupported() {
            // Count 0 with a non-null message, so isSuccess returns false.
            return new GenflowClosePagesResult(0, "按 ID 关闭 WebView 能力未接入");
        }
    }
}
