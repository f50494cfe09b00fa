/*
 * A RectMeasurer that returns the constructor's radius for any rectangle, with equality and
 * hashing by that radius.
 */
package newhome;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedRadius implements RectMeasurer {
    public final float radius;

    public FixedRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public float measure(RectF rectF) {
        // The rectangle is not read, so its size has no effect.
        return this.radius;
    }

    public float getRadius() {
        return this.radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedRadius)) {
            return false;
        }
        // Equality uses Float.compare, so -0.0 and 0.0 are distinct here, matching hashCode.
        return Float.compare(this.radius, ((FixedRadius) other).radius) == 0;
    }

    @Override
    public int hashCode() {
        // For one element this is 31 plus the boxed float's hash, which keeps it consistent with
        // the Float.compare equality.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }

}
