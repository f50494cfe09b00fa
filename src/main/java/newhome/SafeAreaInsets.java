/*
 * Immutable pair of top and bottom float insets with a copy method and value-based equality and
 * hashing.
 */
package newhome;

public final class SafeAreaInsets {
    public final float bottom;
    public final float top;

    public SafeAreaInsets(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Each set mask bit keeps the existing value: bit 1 for top, bit 2 for bottom. With mask 1,
     * top 0 and bottom 20, the result keeps the old top and uses bottom 20.
     */
    public static SafeAreaInsets copy$default(SafeAreaInsets safeAreaInsets, float top, float bottom, int mask, Object marker) {
        if ((mask & 1) != 0) {
            top = safeAreaInsets.top;
        }
        if ((mask & 2) != 0) {
            bottom = safeAreaInsets.bottom;
        }
        return safeAreaInsets.copy(top, bottom);
    }

    public final SafeAreaInsets copy(float top, float bottom) {
        return new SafeAreaInsets(top, bottom);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeAreaInsets)) {
            return false;
        }
        SafeAreaInsets safeAreaInsets = (SafeAreaInsets) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.top, safeAreaInsets.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, safeAreaInsets.bottom) == 0;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getTop() {
        return this.top;
    }

    public int hashCode() {
        return (Float.hashCode(this.top) * 31) + Float.hashCode(this.bottom);
    }

    public String toString() {
        return "SafeAreaInsets(top=" + this.top + ", bottom=" + this.bottom + ')';
    }
}
