// Stand-in for the RTC stack's renderer helpers (org.webrtc.video.gles.RendererCommon): scaling types,
// a renderer's events (c) and figures, the GL-to-android matrix.
package org.webrtc.video.gles;

import android.graphics.Matrix;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED,
        SCALE_FORCE_FILL,
        SCALE_FORCE_WITH_BLACK_BORDERS_2
    }

    /** What a renderer tells as it draws. */
    public interface c {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);

        void onRendererStatistic(RendererStatistic statistic);
    }

    /** A renderer's figures: a = frames drawn per second. */
    public static class RendererStatistic {
        public final float a;

        public RendererStatistic(float framesPerSecond) {
            this.a = framesPerSecond;
        }
    }

    /** A 4x4 column-major GL texture matrix as the 3x3 android.graphics.Matrix of the same 2D transform. */
    public static Matrix c(float[] m) {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        return matrix;
    }
}
