/*
 * Draws a pointed mark on a shape edge at the given center: a line from one base point up to a
 * peak and back down to a mirrored base point. isEmpty always reports true.
 */
package newhome;

import com.google.android.material.shape.ShapePath;

public final class InwardTriangleEdgeTreatment extends ShapeHelper {
    public final float radius;

    @Override
    public boolean isEmpty() {
        return true;
    }

    public InwardTriangleEdgeTreatment(float radius) {
        // The stored radius is 0.001 less than the one passed in.
        this.radius = radius - 0.001f;
    }

    @Override
    public void applyCorner(float length, float center, float interpolation, ShapePath shapePath) {
        // Example for radius 10: halfWidth is about 7.07, peakOffset about 4.14 and rise about
        // 7.07. The points are then (c-7.07, 2.93), (c, -4.14) and (c+7.07, 2.93).
        float halfWidth = (float) (this.radius * Math.sqrt(2.0d) / 2.0d);
        float peakOffset = (float) (this.radius * Math.sqrt(2.0d) - this.radius);
        float rise = (float) Math.sqrt(Math.pow(this.radius, 2.0d) - Math.pow(halfWidth, 2.0d));
        shapePath.reset(center - halfWidth, (-peakOffset) + rise);
        shapePath.lineTo(center, -peakOffset);
        shapePath.lineTo(center + halfWidth, (-peakOffset) + rise);
    }
}
