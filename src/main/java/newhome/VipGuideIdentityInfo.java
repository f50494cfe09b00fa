/*
 * Pairs a VipGuideIdentity with an optional count in leftDays, where null means no count. Equality
 * needs the same identity object and equal leftDays, null included, and the hash mixes both,
 * counting a null leftDays as 0.
 */
package newhome;

import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VipGuideIdentityInfo {
    public final VipGuideIdentity identity;
    public final Integer leftDays;

    public VipGuideIdentityInfo(VipGuideIdentity identity, Integer num) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        this.identity = identity;
        this.leftDays = num;
    }

    public final VipGuideIdentity getIdentity() {
        return this.identity;
    }

    public final Integer getLeftDays() {
        return this.leftDays;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipGuideIdentityInfo)) {
            return false;
        }
        VipGuideIdentityInfo vipGuideIdentityInfo = (VipGuideIdentityInfo) obj;
        // != compares references, so two identities that are equal but distinct objects make the
        // infos unequal.
        if (this.identity != vipGuideIdentityInfo.identity) {
            return false;
        }
        return Intrinsics.areEqual(this.leftDays, vipGuideIdentityInfo.leftDays);
    }

    public int hashCode() {
        int hashCode = this.identity.hashCode() * 31;
        Integer num = this.leftDays;
        // Example: leftDays null adds 0, so the hash is identity.hashCode() * 31.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "VipGuideIdentityInfo(identity=" + this.identity + ", leftDays=" + this.leftDays + ")";
    }

    public VipGuideIdentityInfo(VipGuideIdentity identity, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 2 stands for the second parameter: i = 2 sets leftDays to null whatever num
        // holds.
        this(identity, (i & 2) != 0 ? null : num);
    }
}
