/*
 * Decides whether a view's shape can be drawn with the platform's rounded-rectangle outline rather
 * than a clip. The constructor installs an outline provider that reports the shared bounds and
 * cornerRadius as a round rect. invalidateView recomputes the radius. It then checks whether the
 * shape is a uniform round rect, or a shape rounded on one side only that can be expressed by
 * stretching the bounds past the square side. Finally it switches clipToOutline on or off and
 * invalidates either the outline or the whole view. adjustRectForEdgeShape changes bounds in
 * place, and the provider later reads the result.
 */
package newhome;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DoNotInline;

public class OutlineClipHelper extends ClipShapeHelper {
    public boolean useRoundRectOutline;
    public float cornerRadius;

    public OutlineClipHelper(View view) {
        super();
        this.useRoundRectOutline = false;
        this.cornerRadius = 0f;
        this.setupOutlineProvider(view);
    }

    public static float getCornerRadius(OutlineClipHelper helper) {
        return helper.cornerRadius;
    }

    @DoNotInline
    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                // With no shape or empty bounds the outline is left as the system passed it.
                if(OutlineClipHelper.this.shapeAppearance != null && !OutlineClipHelper.this.bounds.isEmpty()) {
                    RectF bounds = OutlineClipHelper.this.bounds;
                    // Bounds are truncated to whole pixels, while the radius stays fractional.
                    outline.setRoundRect(((int)bounds.left), ((int)bounds.top), ((int)bounds.right), ((int)bounds.bottom), OutlineClipHelper.getCornerRadius(OutlineClipHelper.this));
                }
            }
        });
    }

    public static boolean hasCutCorners(com.google.android.material.shape.ShapeAppearanceModel shape) {
        // True only when every one of the four corners uses RoundedCornerTreatment.
        return (shape.getTopLeftCorner() instanceof com.google.android.material.shape.RoundedCornerTreatment) && (shape.getTopRightCorner() instanceof com.google.android.material.shape.RoundedCornerTreatment) && (shape.getBottomLeftCorner() instanceof com.google.android.material.shape.RoundedCornerTreatment) && (shape.getBottomRightCorner() instanceof com.google.android.material.shape.RoundedCornerTreatment) ? true : false;
    }

    @Override
    public void invalidateView(View view) {
        // The radius starts from the top-left corner size. adjustRectForEdgeShape in the next step
        // may replace it.
        this.cornerRadius = this.computeCornerRadius();
        // The || short-circuits, so the bounds are changed only for shapes that are not a uniform
        // round rect.
        boolean useOutline = this.isRoundRect() || this.adjustRectForEdgeShape();
        this.useRoundRectOutline = useOutline;
        // shouldClip reads the flag just stored, so it must run after that assignment. It is false
        // only when the outline applies and clipEnabled is off, and only then is clipToOutline
        // switched on.
        boolean clipToOutline = !this.shouldClip();
        view.setClipToOutline(clipToOutline);
        if(this.shouldClip()) {
            view.invalidate();
        }
        else {
            view.invalidateOutline();
        }
    }

    @Override
    public boolean shouldClip() {
        return (this.useRoundRectOutline) && !this.clipEnabled ? false : true;
    }

    public final float computeCornerRadius() {
        // With no shape or no bounds the radius is 0.
        return this.shapeAppearance == null || this.bounds == null ? 0f : this.shapeAppearance.getTopLeftCornerSize().getCornerSize(this.bounds);
    }

    public final boolean isRoundRect() {
        return !this.bounds.isEmpty() && this.shapeAppearance != null ? this.shapeAppearance.isRoundRect(this.bounds) : false;
    }

    // Pushes the bounds past the side whose two corners are square, so the outline only shows the rounded side.
    public final boolean adjustRectForEdgeShape() {
        float bottom;
        float right;
        float left;
        float top;
        float topRight;
        float topLeft;
        // Returns false, leaving the bounds untouched, when the bounds are empty, there is no
        // shape, the elevation shadow is off, the shape is already a uniform round rect, or any
        // corner is not a RoundedCornerTreatment.
        if(!this.bounds.isEmpty()) {
            if(this.shapeAppearance == null) {
                return false;
            }

            if(!this.elevationShadowEnabled) {
                return false;
            }

            if(this.shapeAppearance.isRoundRect(this.bounds)) {
                return false;
            }

            if(!OutlineClipHelper.hasCutCorners(this.shapeAppearance)) {
                return false;
            }

            topLeft = this.shapeAppearance.getTopLeftCornerSize().getCornerSize(this.bounds);
            topRight = this.shapeAppearance.getTopRightCornerSize().getCornerSize(this.bounds);
            float bottomLeft = this.shapeAppearance.getBottomLeftCornerSize().getCornerSize(this.bounds);
            float bottomRight = this.shapeAppearance.getBottomRightCornerSize().getCornerSize(this.bounds);
            // Left corners square and right corners equal. For example, bounds 0..100 with right
            // corners of 16 move left to -16 with radius 16, so the rounded left corners fall
            // outside the view.
            if(topLeft == 0f && bottomLeft == 0f && topRight == bottomRight) {
                left = this.bounds.left - topRight;
                top = this.bounds.top;
                right = this.bounds.right;
                bottom = this.bounds.bottom;
                this.cornerRadius = topRight;
            }
            else if(topLeft == 0f && topRight == 0f && bottomLeft == bottomRight) {
                left = this.bounds.left;
                top = this.bounds.top - bottomLeft;
                right = this.bounds.right;
                bottom = this.bounds.bottom;
                this.cornerRadius = bottomLeft;
            }
            else if(topRight == 0f && bottomRight == 0f && topLeft == bottomLeft) {
                left = this.bounds.left;
                top = this.bounds.top;
                right = this.bounds.right + topLeft;
                bottom = this.bounds.bottom;
                this.cornerRadius = topLeft;
            }
            else {
                // The last shape handled has square bottom corners and equal top corners, which
                // moves the bottom edge down. Any other mix returns false with the bounds
                // unchanged.
                if(bottomLeft != 0f || bottomRight != 0f || topLeft != topRight) {
                    return false;
                }

                left = this.bounds.left;
                top = this.bounds.top;
                right = this.bounds.right;
                bottom = this.bounds.bottom + topLeft;
                this.cornerRadius = topLeft;
            }

            // Overwrites the shared bounds in place. The outline provider reads these stretched
            // bounds, and each later call starts from them.
            this.bounds.set(left, top, right, bottom);
            return true;
        }

        return false;
    }
}
