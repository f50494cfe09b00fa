/*
 * Measures a corner size as a fixed value clamped to what a rectangle can hold: measure takes the
 * smaller of the stored size and half the rectangle's shorter side. Equality and hashing rest on
 * that size alone.
 */
package newhome;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements RectMeasurer {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    public static AbsoluteCornerSize fromSource(FixedRadius fixedRadius) {
        return new AbsoluteCornerSize(fixedRadius.getRadius());
    }

    public static float getMaxCornerSize(RectF rectF) {
        return Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
    }

    @Override
    public float measure(RectF rectF) {
        // Example: a size of 20 on a 30 by 100 rectangle gives min(20, min(15, 50)) = 15, so the
        // corners never overlap.
        return Math.min(this.size, getMaxCornerSize(rectF));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
        return this.size == absoluteCornerSize.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
