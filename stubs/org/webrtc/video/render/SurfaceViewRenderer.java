// Stand-in for the RTC stack's surface renderer (org.webrtc.video.render.SurfaceViewRenderer). The
// video renderer is not rebuilt: the view shows nothing and keeps its scaling type.
package org.webrtc.video.render;

import android.content.Context;
import android.view.SurfaceView;

import org.webrtc.video.gles.RendererCommon;

public class SurfaceViewRenderer extends SurfaceView {
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void setScalingType(RendererCommon.ScalingType type) {
        this.scalingType = type;
        requestLayout();
    }
}
