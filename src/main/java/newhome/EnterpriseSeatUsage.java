package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seat counts are held as strings. The constructor rejects null for both, so equals, hashCode and
 * toString need no null handling.
 */
public final class EnterpriseSeatUsage {
    public final String used;
    public final String left;

    public EnterpriseSeatUsage(String used, String left) {
        Intrinsics.checkNotNullParameter(used, "used");
        Intrinsics.checkNotNullParameter(left, "left");
        this.used = used;
        this.left = left;
    }

    public final String getLeft() {
        return this.left;
    }

    public final String getUsed() {
        return this.used;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EnterpriseSeatUsage)) return false;
        EnterpriseSeatUsage enterpriseSeatUsage = (EnterpriseSeatUsage) obj;
        if (!Intrinsics.areEqual(this.used, enterpriseSeatUsage.used)) return false;
        if (!Intrinsics.areEqual(this.left, enterpriseSeatUsage.left)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a used hash of 1 and a left hash of 2 give 33.
        return (this.used.hashCode() * 31) + this.left.hashCode();
    }

    @Override
    public String toString() {
        String str = this.used;
        String str2 = this.left;
        return "EnterpriseSeatUsage(used=" + str + ", left=" + str2 + ")";
    }
}
