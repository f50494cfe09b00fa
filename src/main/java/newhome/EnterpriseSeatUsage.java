/*
 * Immutable pair of strings, used and left, compared by value.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseSeatUsage {
    public final String used;
    public final String left;

    /**
     * Both arguments must be non-null; a null makes checkNotNullParameter throw before any field
     * is set.
     */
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
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnterpriseSeatUsage)) return false;
        EnterpriseSeatUsage that = (EnterpriseSeatUsage) other;
        if (!Intrinsics.areEqual(this.used, that.used)) return false;
        if (!Intrinsics.areEqual(this.left, that.left)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the hash of used plus the hash of left, so swapping
        // the values usually changes the hash.
        return (this.used.hashCode() * 31) + this.left.hashCode();
    }

    @Override
    public String toString() {
        return "EnterpriseSeatUsage(used=" + this.used + ", left=" + this.left + ")";
    }
}
