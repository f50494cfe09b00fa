package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PluginOperationResult {

    public final boolean success;
    public final int reason;

    public PluginOperationResult(boolean success, int reason) {
        this.success = success;
        this.reason = reason;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public String toString() {
        return "PluginOperationResult(success=" + this.success + ", reason=" + this.reason + ')';
    }

    @Override
    public int hashCode() {
        // success true with reason 2 gives 1231 * 31 + 2 = 38163.
        return (Boolean.hashCode(this.success) * 31) + Integer.hashCode(this.reason);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginOperationResult)) {
            return false;
        }
        PluginOperationResult that = (PluginOperationResult) other;
        if (this.success != that.success) {
            return false;
        }
        return this.reason == that.reason;
    }

    // When bit 2 of mask is set, reason falls back to 0.
    public PluginOperationResult(boolean success, int reason, int mask, DefaultConstructorMarker marker) {
        this(success, (mask & 2) != 0 ? 0 : reason);
    }
}
