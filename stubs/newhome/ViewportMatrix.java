/* Stand-in for the vendor RTC stack's viewport math (no registry serves the fork): the GL model matrix
 * (4x4, column-major) that draws the full-view quad into a rectangle of a window, in the window's
 * top-down coordinates, scaled about the rectangle's centre. WinInfo is a rectangle of a window.
 */
package newhome;

public final class ViewportMatrix {
    private ViewportMatrix() {
    }

    public static class WinInfo {
        public float startX;
        public float startY;
        public float endX;
        public float endY;

        public WinInfo(float startX, float startY, float endX, float endY) {
            set(startX, startY, endX, endY);
        }

        public void set(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }

        public void reset() {
            set(0, 0, 0, 0);
        }
    }

    public static float[] identity() {
        return new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }

    public static float[] computeViewportMatrix(double winLeft, double winTop, double winRight, double winBottom,
                                                double left, double top, double right, double bottom,
                                                double scaleX, double scaleY) {
        double winWidth = winRight - winLeft;
        double winHeight = winBottom - winTop;
        float[] m = identity();
        m[0] = (float) ((right - left) / winWidth * scaleX);
        m[5] = (float) ((bottom - top) / winHeight * scaleY);
        m[12] = (float) (((left + right) / 2 - winLeft) / winWidth * 2 - 1);
        m[13] = (float) (1 - ((top + bottom) / 2 - winTop) / winHeight * 2);
        return m;
    }

    public static float[] computeViewportMatrixWithScale(double winLeft, double winTop, double winRight,
                                                         double winBottom, double left, double top, double right,
                                                         double bottom, double scaleX, double scaleY) {
        return computeViewportMatrix(winLeft, winTop, winRight, winBottom, left, top, right, bottom, scaleX, scaleY);
    }
}
