/*
 * Immutable value holding four floats for left, top, width and height, with value-based equality.
 * No range or sign is checked, so any float, NaN included, is stored as given.
 */
package newhome;

public final class NormalizedRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public NormalizedRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    /**
     * Compares with Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
     * hashCode hashes the same bit patterns, so the two stay consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NormalizedRect)) {
            return false;
        } else {
            NormalizedRect that = (NormalizedRect) other;
            if (Float.compare(this.left, that.left) != 0) {
                return false;
            } else if (Float.compare(this.top, that.top) != 0) {
                return false;
            } else if (Float.compare(this.width, that.width) != 0) {
                return false;
            } else {
                return Float.compare(this.height, that.height) == 0;
            }
        }
    }

    /**
     * Folds the fields in the order left, top, width, height with multiplier 31, so four zero
     * fields give 0 and swapping two different fields usually changes the result.
     */
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31
                + Float.hashCode(this.width)) * 31 + Float.hashCode(this.height);
    }

    /**
     * Example: new NormalizedRect(0f, 0.5f, 1f, 0.25f) prints NormalizedRect(left=0.0, top=0.5,
     * width=1.0, height=0.25).
     */
    public String toString() {
        return "NormalizedRect(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height="
                + this.height + ")";
    }
}
