/* Stand-in for the vendor RTC stack's camera filter interface (no registry serves the fork): what a
 * filter plug-in (PTZAdaptor) implements and the texture helper calls. a = the ready callback.
 */
package org.webrtc.camerafilter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface IImageFilterAdaptor {
    enum CAMERA_API_TYPE {
        CAMERA_DEFAULT,
        CAMERA_API,
        CAMERA2_API
    }

    interface a {
        void a(SurfaceTexture surfaceTexture, Surface surface);
    }

    void init(Context context, int textureWidth, int textureHeight, boolean isFrontCamera,
              SurfaceTexture outputSurfaceTexture, CAMERA_API_TYPE cameraApi);

    void deinit();

    int getFilterFixDegree();

    boolean isEnableCameraOrientation();

    void setFilterEventListener(org.webrtc.camerafilter.a.a_2 listener);

    void setFilterReadyCallback(a callback);

    void captureDelayIfNeed();
}
