/*
 * Immutable value of three floats, left, top and bottom, with value equality and a readable
 * toString.
 */
package newhome;

public final class EditorCaretBounds {
    public static final int ZERO = 0;
    public final float left;
    public final float top;
    public final float bottom;

    public EditorCaretBounds(float left, float top, float bottom) {
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Combines the three float hashes with a multiplier of 31, in the same field order that
        // equals compares.
        return (((Float.hashCode(this.left) * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "EditorCaretBounds(left=" + this.left + ", top=" + this.top + ", bottom=" + this.bottom + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorCaretBounds)) {
            return false;
        }
        EditorCaretBounds editorCaretBounds = (EditorCaretBounds) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, editorCaretBounds.left) == 0 && Float.compare(this.top, editorCaretBounds.top) == 0 && Float.compare(this.bottom, editorCaretBounds.bottom) == 0) {
            return true;
        }
        return false;
    }
}
