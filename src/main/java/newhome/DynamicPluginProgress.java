/*
 * Holds an immutable snapshot of one plugin's progress counters with value semantics. Instances
 * are built directly or through the bit-mask constructor. copy$default derives a changed instance
 * by taking each field flagged in its mask from the source object and the rest from its arguments.
 * Equality, hashing and the string form all cover the same six fields, so two snapshots with
 * identical values can stand in for each other as map keys or set members.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicPluginProgress {
    /**
     * Required: both constructors and copy reject a null pluginId before any field is set.
     */
    public final String pluginId;
    public final long size;
    public final long downloaded;
    public final long rate;
    /**
     * status and reason may be null. The three primitive counters cannot be null, and under the
     * mask constructor they default to zero.
     */
    public final Integer status;
    public final Integer reason;

    public DynamicPluginProgress(String pluginId, long size, long downloaded, long rate, Integer status, Integer reason) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        this.pluginId = pluginId;
        this.size = size;
        this.downloaded = downloaded;
        this.rate = rate;
        this.status = status;
        this.reason = reason;
    }

    // Uses zero or null for every parameter whose bit is set in flag.
    public DynamicPluginProgress(String pluginId, long size, long downloaded, long rate, Integer status, Integer reason, int flag, DefaultConstructorMarker defaultConstructorMarker) {
        // pluginId is always taken from the argument. For example, flag 0x0C zeroes downloaded and
        // rate and keeps the given size, status and reason.
        this(pluginId, (flag & 2) != 0 ? 0L : size, (flag & 4) != 0 ? 0L : downloaded, (flag & 8) != 0 ? 0L : rate,
                (flag & 16) != 0 ? null : status, (flag & 0x20) != 0 ? null : reason);
    }

    public final DynamicPluginProgress copy(String pluginId, long size, long downloaded, long rate, Integer status, Integer reason) {
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        return new DynamicPluginProgress(pluginId, size, downloaded, rate, status, reason);
    }

    /**
     * Each set bit keeps the source's value for that field instead of the argument: 1 pluginId, 2
     * size, 4 downloaded, 8 rate, 16 status, 0x20 reason. For flag 0x3E only pluginId is replaced,
     * giving a copy of the original under a new id.
     */
    public static DynamicPluginProgress copy$default(DynamicPluginProgress dynamicPluginProgress, String pluginId, long size, long downloaded, long rate, Integer status, Integer reason, int flag, Object object) {
        if((flag & 1) != 0) {
            pluginId = dynamicPluginProgress.pluginId;
        }
        if((flag & 2) != 0) {
            size = dynamicPluginProgress.size;
        }
        if((flag & 4) != 0) {
            downloaded = dynamicPluginProgress.downloaded;
        }
        if((flag & 8) != 0) {
            rate = dynamicPluginProgress.rate;
        }
        if((flag & 16) != 0) {
            status = dynamicPluginProgress.status;
        }
        if((flag & 0x20) != 0) {
            reason = dynamicPluginProgress.reason;
        }
        return dynamicPluginProgress.copy(pluginId, size, downloaded, rate, status, reason);
    }

    public final long getDownloaded() {
        return this.downloaded;
    }

    public final Integer getReason() {
        return this.reason;
    }

    public final long getSize() {
        return this.size;
    }

    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DynamicPluginProgress)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pluginId, ((DynamicPluginProgress)other).pluginId)) {
            return false;
        }
        if(this.size != ((DynamicPluginProgress)other).size) {
            return false;
        }
        if(this.downloaded != ((DynamicPluginProgress)other).downloaded) {
            return false;
        }
        if(this.rate != ((DynamicPluginProgress)other).rate) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((DynamicPluginProgress)other).status)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((DynamicPluginProgress)other).reason);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. This is the same order equals
        // compares them in, and a null status or reason contributes 0.
        int v = (((this.pluginId.hashCode() * 0x1F + Long.hashCode(this.size)) * 0x1F + Long.hashCode(this.downloaded)) * 0x1F + Long.hashCode(this.rate)) * 0x1F;
        Integer integer0 = this.status;
        int v1 = (v + (integer0 == null ? 0 : integer0.hashCode())) * 0x1F;
        Integer integer1 = this.reason;
        return v1 + (integer1 == null ? 0 : integer1.hashCode());
    }

    @Override
    public String toString() {
        return "DynamicPluginProgress(pluginId=" + this.pluginId + ", size=" + this.size + ", downloaded=" + this.downloaded + ", rate=" + this.rate + ", status=" + this.status + ", reason=" + this.reason + ')';
    }
}
