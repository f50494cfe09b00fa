/*
 * Value object for a switch of identity. It holds the previous and current cid, either of which
 * may be null, and a reason that must not be null. equals, hashCode and toString all cover the
 * same three fields, so two events with the same cids and reason are interchangeable as map keys.
 * Only the current cid and the reason have getters.
 */
package newhome;

import cn.evterel.app.feature.enterprise.model.IdentitySwitchReason;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityChangeEvent {
    public final String previousCid;
    public final String currentCid;
    public final IdentitySwitchReason reason;

    public IdentityChangeEvent(String previousCid, String currentCid, IdentitySwitchReason reason) {
        // Only the reason is checked; a null previousCid or currentCid is accepted.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.previousCid = previousCid;
        this.currentCid = currentCid;
        this.reason = reason;
    }

    public final String getCurrentCid() {
        return this.currentCid;
    }

    public final IdentitySwitchReason getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityChangeEvent)) {
            return false;
        }
        IdentityChangeEvent identityChangeEvent = (IdentityChangeEvent) obj;
        if (!Intrinsics.areEqual(this.previousCid, identityChangeEvent.previousCid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentCid, identityChangeEvent.currentCid)) {
            return false;
        }
        return this.reason == identityChangeEvent.reason;
    }

    @Override
    public int hashCode() {
        String str = this.previousCid;
        // Standard factor-31 combination over the three fields, where a null cid contributes 0.
        return ((((str == null ? 0 : str.hashCode()) * 31) + (this.currentCid != null ? this.currentCid.hashCode() : 0)) * 31) + this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "IdentityChangeEvent(previousCid=" + this.previousCid + ", currentCid=" + this.currentCid + ", reason=" + this.reason + ")";
    }
}
