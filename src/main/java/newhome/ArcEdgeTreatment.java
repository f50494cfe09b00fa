/*
 * Draws a corner as one straight cut rather than a curve, from a point on one edge to a point at
 * the same distance along the startAngle direction.
 */
package newhome;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcEdgeTreatment extends CornerTreatment {
    public float arcOffset;

    public ArcEdgeTreatment() {
        super();
        this.arcOffset = -1.0f;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float startAngle, float endAngle, float radius) {
        shapePath.reset(0.0f, radius * endAngle, 180.0f, 180.0f - startAngle);
        double v1 = Math.sin(Math.toRadians(((double)startAngle)));
        double v3 = ((double)radius);
        double v7 = ((double)endAngle);
        // With startAngle 90, radius 10 and endAngle 1, the cut runs from (0, 10) to (10, 0).
        shapePath.lineTo(((float)(v1 * v3 * v7)), ((float)(Math.sin(Math.toRadians(((double)(90.0f - startAngle)))) * v3 * v7)));
    }
}
