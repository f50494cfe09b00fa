/* Stand-in for the vendor RTC stack's camera session helpers (no registry serves the fork): a gives
 * the display's rotation in degrees.
 */
package org.webrtc.camera;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

public final class CameraSession {
    private CameraSession() {
    }

    public static int a(Context context) {
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
