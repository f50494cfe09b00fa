/*
 * Value pair telling whether a share channel is available and, optionally, why not. Equality and
 * hashing cover both fields.
 */
package newhome;

import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareChannelAvailability {
    public final boolean available;

    public final ShareUnavailableReason reason;

    public ShareChannelAvailability(boolean available, ShareUnavailableReason reason) {
        this.available = available;
        this.reason = reason;
    }

    /**
     * Bit 2 of mask forces the reason to null; for example, mask 2 yields a null reason whatever
     * reason was passed.
     */
    public ShareChannelAvailability(boolean available, ShareUnavailableReason reason, int mask, DefaultConstructorMarker marker) {
        this(available, (mask & 2) != 0 ? null : reason);
    }

    public final boolean getAvailable() {
        return available;
    }

    /**
     * Reads the same field as getAvailable under a second name.
     */
    public final boolean isAvailable() {
        return available;
    }

    public final ShareUnavailableReason getReason() {
        return reason;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareChannelAvailability)) {
            return false;
        }
        ShareChannelAvailability shareChannelAvailability = (ShareChannelAvailability) other;
        if (this.available != shareChannelAvailability.available) {
            return false;
        }
        // Reasons are compared with ==, by identity, so null matches only null.
        return this.reason == shareChannelAvailability.reason;
    }

    public int hashCode() {
        // A null reason contributes 0, consistent with equals treating two null reasons as equal.
        return (Boolean.hashCode(this.available) * 31) + (this.reason == null ? 0 : this.reason.hashCode());
    }

    public String toString() {
        return "ShareChannelAvailability(available=" + this.available + ", reason=" + this.reason + ")";
    }
}
