/*
 * Picks and applies one of two PathFactory strategies. selectFitStrategy maps mode 0 to a choice
 * made by fitsWithinBounds, and maps modes 1 and 2 to fixed strategies. Each strategy's
 * createCorner scales corner sizes into a FitScaleResult. isClosed compares that result's start
 * and end values, and addCorner shrinks a RectF in place by their difference.
 */
package newhome;

import android.graphics.RectF;

public abstract class FitModes {

    public static PathFactory selectFitStrategy(int mode, boolean dockTopLeft, RectF containerSize, RectF contentSize) {
        if (mode != 0) {
            if (mode == 1) {
                return VERTICAL_FIT;
            } else if (mode == 2) {
                return HORIZONTAL_FIT;
            } else {
                // Any mode other than 0, 1 or 2 is rejected.
                throw new IllegalArgumentException("Invalid fit mode: " + mode);
            }
        } else if (fitsWithinBounds(dockTopLeft, containerSize, contentSize)) {
            return VERTICAL_FIT;
        } else {
            return HORIZONTAL_FIT;
        }
    }

    public static boolean fitsWithinBounds(boolean docked,  RectF containerSize, RectF contentSize) {
        float cw = containerSize.width();
        float ch = containerSize.height();
        float iw = contentSize.width();
        float ih = contentSize.height();

        // This is float math, so a zero width gives infinity or NaN instead of throwing, and NaN
        // makes both comparisons below false. Example: container 100x200 and content 50x50 give
        // requiredHeight 100 and requiredWidth 100. Docked then returns false (100 < 200);
        // undocked returns true (100 >= 50).
        float requiredHeight = ih * cw / iw;
        float requiredWidth = iw * ch / cw;

        if (docked) {
            return requiredHeight >= ch;
        } else {
            return requiredWidth >= ih;
        }
    }

    public static final PathFactory VERTICAL_FIT = new PathFactory() {
        @Override
        public FitScaleResult createCorner(float startX, float startY, float maxCorner, float r, float a, float alShrink, float wallHeight) {
            // Interpolated size shared by both ends; the other dimension is scaled to match
            float neededHeightL = MathUtils2.interpolate(r, alShrink, startY, maxCorner, startX, true);

            // Example: r 10, alShrink 20 and an interpolated 15 give scaleX 1.5 and scaleY 0.75. A
            // zero r or alShrink yields an infinite scale.
            float scaleX = neededHeightL / r;
            float scaleY = neededHeightL / alShrink;

            return new FitScaleResult(scaleX, scaleY, neededHeightL, a * scaleX, neededHeightL, wallHeight * scaleY);
        }

        @Override
        public boolean isClosed(FitScaleResult result) {
            return result.startHeight > result.endHeight;
        }

        @Override
        public void addCorner(RectF rect, float scale, FitScaleResult fsr) {
            // Shrinks the rect from the bottom
            float diff = Math.abs(fsr.endHeight - fsr.startHeight);
            // Example: heights 30 and 20 with scale 2 raise the bottom edge by 20. The caller's
            // rect is mutated directly.
            rect.bottom -= diff * scale;
        }
    };

    public static final PathFactory HORIZONTAL_FIT = new PathFactory() {
        @Override
        public FitScaleResult createCorner(float startX, float startY, float maxCorner, float r, float a, float alShrink, float wallLength) {
            // Interpolated size shared by both ends; the other dimension is scaled to match
            float neededWallLength = MathUtils2.interpolate(a, wallLength, startY, maxCorner, startX, true);
            float scaleX = neededWallLength / a;
            float scaleY = neededWallLength / wallLength;

            return new FitScaleResult(scaleX, scaleY, r * scaleX, neededWallLength, alShrink * scaleY, neededWallLength);
        }

        @Override
        public boolean isClosed(FitScaleResult result) {
            return result.startWidth > result.endWidth;
        }

        @Override
        public void addCorner(RectF rect, float scale, FitScaleResult fsr) {
            float diff = Math.abs(fsr.endWidth - fsr.startWidth);
            // The width difference is split across both sides, so the center stays put. A
            // difference of 10 with scale 2 moves each edge by 10, narrowing the rect by 20.
            rect.left += diff / 2f * scale;
            rect.right -= diff / 2f * scale;
        }
    };



}
