/*
 * Immutable value made of three flags (hasMore, expanded, loading) and an int nextOffset. Changes
 * are made by copying. copy$default replaces only the fields whose mask bit is clear. The masked
 * constructor fills in defaults of false or 0 for the fields whose bits are set. equals and
 * hashCode compare all four fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LeftSideSessionBucket {
    public final boolean expanded;
    public final boolean hasMore;
    public final boolean loading;
    public final int nextOffset;

    /**
     * Bits 1, 2, 4 and 8 map to hasMore, nextOffset, expanded and loading; a set bit keeps this
     * bucket's value. Example: mask 13 (1 + 4 + 8) with nextOffset 20 gives a copy that differs
     * only in nextOffset, now 20.
     */
    public static LeftSideSessionBucket copy$default(LeftSideSessionBucket leftSideSessionBucket, boolean hasMore, int nextOffset, boolean expanded, boolean loading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hasMore = leftSideSessionBucket.hasMore;
        }
        if ((mask & 2) != 0) {
            nextOffset = leftSideSessionBucket.nextOffset;
        }
        if ((mask & 4) != 0) {
            expanded = leftSideSessionBucket.expanded;
        }
        if ((mask & 8) != 0) {
            loading = leftSideSessionBucket.loading;
        }
        return leftSideSessionBucket.copy(hasMore, nextOffset, expanded, loading);
    }

    public final LeftSideSessionBucket copy(boolean hasMore, int nextOffset, boolean expanded, boolean loading) {
        return new LeftSideSessionBucket(hasMore, nextOffset, expanded, loading);
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final int getNextOffset() {
        return this.nextOffset;
    }

    /**
     * Uses the same field order as equals, so equal buckets hash alike.
     */
    public int hashCode() {
        return (((((Boolean.hashCode(this.hasMore) * 31) + Integer.hashCode(this.nextOffset)) * 31) + Boolean.hashCode(this.expanded)) * 31) + Boolean.hashCode(this.loading);
    }

    public String toString() {
        boolean hasMore = this.hasMore;
        int nextOffset = this.nextOffset;
        boolean expanded = this.expanded;
        boolean loading = this.loading;
        return "LeftSideSessionBucket(hasMore=" + hasMore + ", nextOffset=" + nextOffset + ", expanded=" + expanded + ", loading=" + loading + ")";
    }

    /**
     * Here a set bit means the default, not an existing value, which is the opposite of
     * copy$default. For example, mask 15 gives (false, 0, false, false).
     */
    public LeftSideSessionBucket(boolean hasMore, int nextOffset, boolean expanded, boolean loading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : hasMore, (mask & 2) != 0 ? 0 : nextOffset, (mask & 4) != 0 ? false : expanded, (mask & 8) != 0 ? false : loading);
    }

    public LeftSideSessionBucket(boolean hasMore, int nextOffset, boolean expanded, boolean loading) {
        this.hasMore = hasMore;
        this.nextOffset = nextOffset;
        this.expanded = expanded;
        this.loading = loading;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LeftSideSessionBucket)) {
                return false;
            }
            LeftSideSessionBucket leftSideSessionBucket = (LeftSideSessionBucket) obj;
            if (this.hasMore != leftSideSessionBucket.hasMore || this.nextOffset != leftSideSessionBucket.nextOffset || this.expanded != leftSideSessionBucket.expanded || this.loading != leftSideSessionBucket.loading) {
                return false;
            }
        }
        return true;
    }
}
