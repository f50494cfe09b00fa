/*
 * Adapts a Compose MutableState and a request callback to the CameraPermission interface, so
 * screens read the camera permission status from state that recomposes its readers when it
 * changes. Requesting is handed to the supplied callback, while refresh re-reads the system status
 * through the context.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import cn.evterel.app.feature.common.camera.permission.CameraPermissionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionState implements CameraPermission {
    public final Context context;
    public final Function0 onRequest;
    public final MutableState statusState;

    public CameraPermissionState(Context context, MutableState statusState, Function0 onRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(statusState, "statusState");
        Intrinsics.checkNotNullParameter(onRequest, "onRequest");
        this.context = context;
        this.statusState = statusState;
        this.onRequest = onRequest;
    }

    @Override
    public CameraPermissionStatus getStatus() {
        return (CameraPermissionStatus) this.statusState.getValue();
    }

    @Override
    public void request() {
        this.onRequest.invoke();
    }

    /**
     * Only a Granted result is written back; any other live status leaves the stored value as it
     * was, so refresh can move the state to Granted but never away from it.
     */
    @Override
    public void refresh() {
        CameraPermissionStatus cameraPermissionStatus = CameraPermissionKt.getCameraPermissionStatus(this.context);
        CameraPermissionStatus cameraPermissionStatus2 = CameraPermissionStatus.Granted;
        if (cameraPermissionStatus == cameraPermissionStatus2) {
            this.statusState.setValue(cameraPermissionStatus2);
        }
    }
}
