/*
 * Process-wide singleton that owns one EglProcessor rendering pipeline for camera frames and a
 * SmartCameraEngine that turns video and audio results into crop transformations. start must run
 * first because it creates both objects, and several methods use them without a null check. Manual
 * pan/tilt/zoom commands and automatic framing both write the same mPtzParam, so a manual move
 * continues from the last automatic crop. A PTZ state maps to a Transformation whose crop origin
 * is (pan, tilt) and whose crop size is 2 − zoom on each axis.
 */
package com.baidu.speech.spil.sdk.comm.video;

import android.view.Surface;
import android.view.TextureView;

import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;
import com.baidu.speech.spil.sdk.comm.video.gles.EglConst;
import com.baidu.speech.spil.sdk.comm.video.gles.Transformation;

/**
 *
 * 相机的处理类
 */

public class CameraEglProcessor {
    private static final String TAG = "CameraEglProcessor";
    private static final CameraEglProcessor mInstance = new CameraEglProcessor();
    public static CameraEglProcessor getInstance() { return mInstance; }

    private SmartCameraEngine smartCamera = null;
    private EglProcessor eglProcessor = null;
    /**
     * Starts with no offset and zoom 1, which maps to a crop size of 2 − 1 = 1.
     */
    private PTZParam mPtzParam = new PTZParam(0.0f, 0.0f, 1.0f);

    private CameraEglProcessor() {
    }

    /**
     * Clamps in place: zoom to [1, 2], then pan and tilt to [0, zoom − 1], so the crop origin plus
     * the crop size (2 − zoom) never goes past 1. Example: zoom 1.5 with pan 0.8 gives pan 0.5,
     * and zoom 2.7 becomes 2, allowing pan in [0, 1].
     */
    private void checkAndFixPTZ(PTZParam ptzParam) {
        if (ptzParam.zoom < 1.0f) {
            ptzParam.zoom = 1.0f;
        }
        if (ptzParam.zoom > 2.0f) {
            ptzParam.zoom = 2.0f;
        }
        float mx = ptzParam.zoom - 1.0f;
        if (ptzParam.pan > mx) {
            ptzParam.pan = mx;
        }
        if (ptzParam.pan < 0) {
            ptzParam.pan = 0;
        }

        if (ptzParam.tilt > mx) {
            ptzParam.tilt = mx;
        }
        if (ptzParam.tilt < 0) {
            ptzParam.tilt = 0;
        }
    }

    /**
     * Because the clamp edits the object it is given, the object passed to setPTZ is itself
     * corrected before the crop goes to the renderer.
     */
    private void checkAndMoveFromPTZParam(PTZParam ptzParam) {
        checkAndFixPTZ(ptzParam);
        ptzParam.toString();
        Transformation trans = new Transformation(ptzParam.pan, ptzParam.tilt, 2.0f - ptzParam.zoom, 2.0f - ptzParam.zoom);
        eglProcessor.setTransformation(trans);
    }

    ////////////////////////
    // control operations //
    ////////////////////////
    public enum PTZ {
        PAN_LEFT,
        PAN_RIGHT,
        TILT_UP,
        TILT_DOWN,
        ZOOM_IN,
        ZOOM_OUT,
    }

    /**
     * A second call returns early and ignores the new config, so the first config stays in force
     * until the process ends.
     */
    public void start(CameraConfig cameraConfig) {
        if (eglProcessor != null) {
            return;
        }
        eglProcessor = new EglProcessor();
        eglProcessor.setInputFlip(cameraConfig.captureFlip);
        smartCamera = new SmartCameraEngine(cameraConfig);
        eglProcessor.start(cameraConfig.camWidth, cameraConfig.camHeight, null);
    }
    public Surface getInputSurface() {
        // Throws NullPointerException if start has not run.
        return eglProcessor.getInputSurface();
    }

    /**
     * 注册输出 surface，默认注册的是 TextureView 的渲染目标
     * @param textureView
     * @param flip
     */
    public void registerDisplay(TextureView textureView, EglConst.FLIP flip) {
        SpeechSpilVoip.onPrintLog(4, TAG, "registerDisplay, flip:"+flip.name());
        eglProcessor.registerDisplay(textureView, flip);
    }

    /**
     * 反注册输出 surface，默认注册的是 TextureView 的渲染目标
     */
    public void unregisterDisplay() {
        eglProcessor.unregisterDisplay();
    }

    /**
     * 默认显示方向
     */
    public void registerDisplay(TextureView textureView) {
        eglProcessor.registerDisplay(textureView);
    }

    /**
     * Unlike registerDisplay, this and unregisterDisplay2 do nothing before start instead of
     * throwing.
     */
    public void registerDisplay2(TextureView textureView) {
        if (eglProcessor != null) {
            eglProcessor.registerDisplay2(textureView);
        }
    }

    public void unregisterDisplay2() {
        if (eglProcessor != null) {
            eglProcessor.unregisterDisplay2();
        }
    }

    public void registerEncoder(int encodeWidth, int encodeHeight, int encodeFps, Surface encoderSurface) {
        eglProcessor.registerEncoder(encodeWidth, encodeHeight, encodeFps, encoderSurface);
    }

    public void unregisterEncoder(Surface encoderSurface) {
        if (eglProcessor != null) {
            eglProcessor.unregisterEncoder(encoderSurface);
        }
    }

    /**
     * Requires start, because smartCamera is used unguarded. When the engine returns a crop, the
     * PTZ state is worked back from it, zoom = 2 − crop width (width 0.6 gives zoom 1.4), so later
     * movePTZ steps start from this view. Only the crop width feeds zoom; the crop height is not
     * read.
     */
    public void setVideoParam(VideoParam videoParam) {
        Transformation trans = smartCamera.inputVideoParam(videoParam);
        if (trans != null) {
            SpeechSpilVoip.onPrintLog(4, TAG, "create transformation: " + trans.toString() + " from param:" + videoParam.toString());
            mPtzParam.pan = trans.getCropX();
            mPtzParam.tilt = trans.getCropY();
            mPtzParam.zoom = 2.0f - trans.getCropWidth();
            eglProcessor.setTransformation(trans);
        }
    }

    /**
     * Does the same back-calculation as setVideoParam, but returns quietly before start.
     */
    public void setAudioParam(AudioLocationParam audioParam) {
        if (smartCamera == null) {
            return;
        }
        Transformation trans = smartCamera.inputAudioParam(audioParam);
        if (trans != null) {
            SpeechSpilVoip.onPrintLog(4, TAG, "create transformation: " + trans.toString() + " from param:" + audioParam.toString());
            mPtzParam.pan = trans.getCropX();
            mPtzParam.tilt = trans.getCropY();
            mPtzParam.zoom = 2.0f - trans.getCropWidth();
            eglProcessor.setTransformation(trans);
        }
    }

    public void setCameraInputFlip(EglConst.FLIP flip) {
        eglProcessor.setInputFlip(flip);
    }


    /**
     * Pan and tilt are crop-origin offsets and zoom is the magnification that sets the crop size.
     * The enclosing class writes these private fields directly.
     */
    public static class PTZParam {
        private float pan;
        private float tilt;
        private float zoom;

        public PTZParam(float pan, float tilt, float zoom) {
            this.pan = pan;
            this.tilt = tilt;
            this.zoom = zoom;
        }

        public float getPan() {
            return pan;
        }

        public float getTilt() {
            return tilt;
        }

        public float getZoom() {
            return zoom;
        }

        @Override
        public String toString() {
            return String.format("PTZParam[P:%f, T:%f, Z:%f]", pan, tilt, zoom);
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (!(o instanceof PTZParam)) {
                return false;
            }

            // Compares exact float values, with no tolerance.
            return this.pan == ((PTZParam) o).pan && this.tilt == ((PTZParam) o).tilt && this.zoom == ((PTZParam) o).zoom;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    /**
     * PTZ 相关
     */

    /**
     * 调整摄像头的ptz
     * @param ptz
     * @param value
     * @return
     */
    public PTZParam movePTZ(PTZ ptz, float value) {
        // Applies a relative step, then clamps. Zoom steps also move pan and tilt by half the step
        // so the crop centre stays put: from pan 0 and zoom 1, ZOOM_IN 0.4 gives zoom 1.4, pan 0.2
        // and crop size 0.6, with the centre at 0.2 + 0.3 = 0.5 as before. TILT_UP increases tilt.
        // The shared live object is returned.
        switch (ptz) {
            case PAN_LEFT: {
                mPtzParam.pan -= value;
                break;
            }
            case PAN_RIGHT: {
                mPtzParam.pan += value;
                break;
            }
            case TILT_UP: {
                mPtzParam.tilt += value;
                break;
            }
            case TILT_DOWN: {
                mPtzParam.tilt -= value;
                break;
            }
            case ZOOM_IN: {
                mPtzParam.zoom += value;
                mPtzParam.pan += value / 2.0f;
                mPtzParam.tilt += value / 2.0f;
                break;
            }
            case ZOOM_OUT: {
                mPtzParam.zoom -= value;
                mPtzParam.pan -= value / 2.0f;
                mPtzParam.tilt -= value / 2.0f;
                break;
            }
            default: {
                //nothing
            }
        }
        // Clamping only happens after the step, so an overshoot such as pan 0 with PAN_LEFT 0.3
        // ends at 0.
        checkAndMoveFromPTZParam(mPtzParam);
        return mPtzParam;
    }

    /**
     * Keeps the caller's object, after clamping it in place, as the shared state. Later movePTZ
     * calls and framing updates therefore change that same object.
     */
    public PTZParam setPTZ(PTZParam ptzParam) {
        checkAndMoveFromPTZParam(ptzParam);
        mPtzParam = ptzParam;
        return mPtzParam;
    }
    /**
     * Changes only the engine's mode; the returned PTZ state stays as it is until the next audio
     * or video input produces a crop. Before start the mode is dropped without notice.
     */
    public PTZParam setFramingMode (SmartCameraEngine.SMART_MODE mode) {
        if (smartCamera != null) {
            SpeechSpilVoip.onPrintLog(4, TAG, "framing mode changed to " + mode.name());
            smartCamera.setWorkMode(mode);
        }
        return mPtzParam;
    }
}
