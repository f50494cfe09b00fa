/*
 * Stores the camera capture size, the field of view and a smaller detection size, and derives from
 * them the detection-to-capture scale factors and a virtual focal distance in detection pixels.
 * The capture flip starts as none and can be changed after construction. The constructor takes the
 * two fov values before the detection size.
 */
package com.baidu.speech.spil.sdk.comm.video;

import com.baidu.speech.spil.sdk.comm.video.gles.EglConst;

/**
 * camera 的配置信息
 */

public class CameraConfig {
    int camWidth;
    int camHeight;
    int detectWidth; //用于检测
    int detectHeight;
    int fovH;   // fov horizontal 水平视场角
    int fovV;   // fov vertical 垂直视场角
    int virtualDistance;
    float detectScaleX;
    float detectScaleY;

    EglConst.FLIP captureFlip  = EglConst.FLIP.FLIP_NONE;

    public CameraConfig(int camWidth, int camHeight, int fovH, int fovV, int detectWidth, int detectHeight) {
        this.camWidth = camWidth;
        this.camHeight = camHeight;
        this.fovH = fovH;
        this.fovV = fovV;
        this.detectHeight = detectHeight;
        this.detectWidth = detectWidth;
        // Scales detection coordinates back to capture pixels, e.g. 1280 / 640 = 2.0. Because this
        // is float division, a zero detection size yields Infinity or NaN rather than an
        // exception.
        detectScaleX = (float)camWidth/detectWidth;
        detectScaleY = (float)camHeight/detectHeight;
        // fovH / 2 is integer division, so 61 becomes 30; with fovH 60 and detectWidth 640 this is
        // 320 / tan(30°) ≈ 554.
        virtualDistance = (int)(detectWidth/2/Math.tan(Math.toRadians(fovH /2)));
    }

    public EglConst.FLIP getCaptureFlip() {
        return captureFlip;
    }

    public void setCaptureFlip(EglConst.FLIP mCaptureFlip) {
        this.captureFlip = mCaptureFlip;
    }

    public String toString() {
        return String.format("camera config: %dx%d -> %dx%d, fov(H,V):%d,%d", camWidth, camHeight, detectWidth, detectHeight, fovH, fovV);
    }
}
