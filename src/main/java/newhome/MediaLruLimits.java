/*
 * Immutable pair of a count limit and a byte limit, with value equality over both fields. Nothing
 * here validates the numbers, so zero or negative limits are stored as given.
 */
package newhome;

public final class MediaLruLimits {
    public final int maxCount;
    public final long maxBytes;

    public MediaLruLimits(int maxCount, long maxBytes) {
        this.maxCount = maxCount;
        this.maxBytes = maxBytes;
    }

    public final long getMaxBytes() {
        return this.maxBytes;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    @Override
    public String toString() {
        int i = this.maxCount;
        long j = this.maxBytes;
        StringBuilder sb = new StringBuilder();
        sb.append("MediaLruLimits(maxCount=");
        sb.append(i);
        sb.append(", maxBytes=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Two instances are equal only when both limits match, which stays consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaLruLimits)) {
            return false;
        } else {
            MediaLruLimits that = (MediaLruLimits)other;
            if (this.maxCount != that.maxCount) {
                return false;
            } else {
                return this.maxBytes == that.maxBytes;
            }
        }
    }

    /**
     * The hash is the count hash times 31 plus Long.hashCode of maxBytes; for example, maxCount 2
     * and maxBytes 10 give 2*31+10 = 72.
     */
    @Override
    public int hashCode() {
        int countHash = Integer.hashCode(this.maxCount);
        return countHash * 31 + Long.hashCode(this.maxBytes);
    }
}
