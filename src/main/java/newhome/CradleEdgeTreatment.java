/*
 * Builds the path of a straight edge with a cradle cut into it, for a ShapePath from the Material
 * shape library. applyCorner reads the fields set through the constructor and setters and redraws
 * the whole edge on each call, so a changed field takes effect on the next path build.
 * interpolation scales the cutout between a straight edge at 0 and the full cradle at 1.
 */
package newhome;

import com.google.android.material.shape.ShapePath;

public class CradleEdgeTreatment extends ShapeHelper implements Cloneable {
    public float cornerRadius;
    public float cradleDepth;
    public float cradleRadius;
    public float cradleVerticalOffset;
    public float horizontalOffset;
    /**
     * -1 marks a round cradle; any value whose double lies within 0.1 of cornerRadius also gives a
     * round cradle, and other values give the split shape.
     */
    public float innerCornerRadius = -1.0f;

    public CradleEdgeTreatment(float cradleRadius, float cradleDepth, float cradleVerticalOffset) {
        this.cradleRadius = cradleRadius;
        this.cradleDepth = cradleDepth;
        // Goes through the setter so a negative offset is rejected at construction; cornerRadius
        // starts at 0, which draws a plain line until it is set.
        setCradleVerticalOffset(cradleVerticalOffset);
        this.horizontalOffset = 0.0f;
    }

    // Draws the edge as a straight line with a cradle cut out around the (offset) center.
    @Override
    public void applyCorner(float length, float center, float interpolation, ShapePath shapePath) {
        float cornerRadius = this.cornerRadius;
        // With cornerRadius 0 there is no cradle and the edge is one line to the end.
        if (cornerRadius == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // Half width of the cutout, cradleRadius plus half of cornerRadius: cradleRadius 5 and
        // cornerRadius 56 give 33.
        float halfCradle = (this.cradleRadius * 2.0f + cornerRadius) / 2.0f;
        float depth = interpolation * this.cradleDepth;
        float middle = center + this.horizontalOffset;
        // At interpolation 0 this equals halfCradle, so the ratio checked next is 1 and the edge
        // stays straight; at 1 it is cradleVerticalOffset.
        float verticalOffset = this.cradleVerticalOffset * interpolation + (1.0f - interpolation) * halfCradle;
        if (verticalOffset / halfCradle >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float innerCornerRadius = this.innerCornerRadius;
        float scaledInnerRadius = innerCornerRadius * interpolation;
        boolean roundCradle = innerCornerRadius == -1.0f || Math.abs(innerCornerRadius * 2.0f - cornerRadius) < 0.1f;
        float arcOffset;
        if (!roundCradle) {
            // The split cradle is drawn from vertical offset 0 and its arcs are widened by 1.75
            // degrees.
            arcOffset = 1.75f;
            verticalOffset = 0.0f;
        } else {
            arcOffset = 0.0f;
        }
        float outerRadius = halfCradle + depth;
        float innerHeight = verticalOffset + depth;
        // Horizontal distance from the middle to where the cutout meets the edge; with halfCradle
        // 33, depth 8 and offset 0 this is sqrt(41² − 8²) ≈ 40.2.
        float sqrt = (float) Math.sqrt(outerRadius * outerRadius - innerHeight * innerHeight);
        float leftX = middle - sqrt;
        float rightX = middle + sqrt;
        float degrees = (float) Math.toDegrees(Math.atan(sqrt / innerHeight));
        // degrees is the sweep of each small rounding arc at the edge (about 78.75 in that
        // example); cutoutArc is what remains of 90 for the main arc (about 11.25).
        float cutoutArc = 90.0f - degrees + arcOffset;
        shapePath.lineTo(leftX, 0.0f);
        float depthDiameter = depth * 2.0f;
        shapePath.addArc(leftX - depth, 0.0f, leftX + depth, depthDiameter, 270.0f, degrees);
        if (roundCradle) {
            shapePath.addArc(middle - halfCradle, -halfCradle - verticalOffset, middle + halfCradle,
                    halfCradle - verticalOffset, 180.0f - cutoutArc, cutoutArc * 2.0f - 180.0f);
        } else {
            float radius = this.cradleRadius;
            float innerDiameter = scaledInnerRadius * 2.0f;
            float left = middle - halfCradle;
            // Split cradle: a left arc, a straight line across the bottom, then a right arc, each
            // sized from cradleRadius and the inner radius scaled by interpolation.
            shapePath.addArc(left, -(scaledInnerRadius + radius), radius + innerDiameter + left,
                    radius + scaledInnerRadius, 180.0f - cutoutArc, (cutoutArc * 2.0f - 180.0f) / 2.0f);
            float right = middle + halfCradle;
            float radius1 = this.cradleRadius;
            shapePath.lineTo(right - (radius1 / 2.0f + scaledInnerRadius), radius1 + scaledInnerRadius);
            float radius2 = this.cradleRadius;
            shapePath.addArc(right - (innerDiameter + radius2), -(scaledInnerRadius + radius2), right,
                    radius2 + scaledInnerRadius, 90.0f, cutoutArc + -90.0f);
        }
        shapePath.addArc(rightX - depth, 0.0f, rightX + depth, depthDiameter, 270.0f - degrees, degrees);
        shapePath.lineTo(length, 0.0f);
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    public float getInnerCornerRadius() {
        return this.innerCornerRadius;
    }

    public float getCradleRadius() {
        return this.cradleRadius;
    }

    public float getCradleDepth() {
        return this.cradleDepth;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    public float getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        // Negative values throw; zero is accepted.
        if (cradleVerticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public void setInnerCornerRadius(float innerCornerRadius) {
        this.innerCornerRadius = innerCornerRadius;
    }

    public void setCradleRadius(float cradleRadius) {
        this.cradleRadius = cradleRadius;
    }

    public void setCradleDepth(float cradleDepth) {
        this.cradleDepth = cradleDepth;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }
}
