package newhome;

import kotlin.jvm.functions.Function1;
import cn.evterel.app.feature.common.camera.platform.CameraFlashMode;

/**
 * Camera operations for a capture screen; current state is read through getState.
 */
public interface CameraController {

    CameraCaptureUiState getState();

    void release();

    void setFlashMode2(CameraFlashMode flashMode);

    void setFocusPoint(float x, float y);

    void setListener(Function1 errorMapper);

    void setZoom(float zoom);

    void start();

    void stop();

    /** Turns to the other lens; a running camera binds again on it. */
    void switchLens();

    /** Takes one photo; the listener set through setListener receives it as a CapturedPhoto. */
    void capture();
}
