// Stand-in for the RTC stack's renderer helpers (org.webrtc.video.gles.RendererCommon).
package org.webrtc.video.gles;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED,
        SCALE_FORCE_FILL,
        SCALE_FORCE_WITH_BLACK_BORDERS_2
    }
}
