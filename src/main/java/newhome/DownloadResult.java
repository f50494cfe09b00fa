/*
 * Immutable value that pairs a success flag with an integer reason code. Equality and hashing both
 * use both fields, so two results are equal only when their flag and their reason both match.
 */
package newhome;

public final class DownloadResult {
    public final boolean success;
    public final int reason;

    public DownloadResult(boolean z, int i) {
        this.success = z;
        this.reason = i;
    }

    public final int getReason() {
        return this.reason;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
        return "DownloadResult(success=" + this.success + ", reason=" + this.reason + ")";
    }

    @Override
    public int hashCode() {
        // Computed as the hash of reason plus 31 times the hash of the flag, so equal results
        // always share a hash.
        return Integer.hashCode(this.reason) + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadResult)) {
            return false;
        }
        DownloadResult downloadResult = (DownloadResult) other;
        return this.success == downloadResult.success && this.reason == downloadResult.reason;
    }
}
