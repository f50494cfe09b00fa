/*
 * Static entry points for the VoIP video layer that wire the camera EGL processor, its preview
 * views and the capture output surfaces, then start local preview through SpeechSpilVoip. The main
 * start path swaps the processor's mirrored display to the given view before capture is pointed at
 * the processor's input surface and the encoder surface. A single registered handler gets
 * camera-closed callbacks, and set and notify share one lock so a handler change cannot interleave
 * with a callback. Every method logs entry and exit through SpeechSpilVoip.onPrintLog.
 */
package com.baidu.speech.spil.sdk.comm.video;

import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;
import com.baidu.speech.spil.sdk.comm.video.gles.EglConst;

/**
 * SpeechVoip video operations
 */
public class SpeechVoipVideo {
    private static final String TAG = "SpeechVoipVideo";

    /**
     * Same as the raw-render variant with no raw render surface.
     */
    public static int sdkStartVideoLocalPreviewAndAttach2Camera2Capture(
            TextureView localView, Surface vpuEncSurface,
            int localVideoFrameRateLimit) {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkStartVideoLocalPreviewAndAttach2Camera2Capture enter");

        // the encoder surface is forwarded here
        int ret = sdkStartVideoLocalPreviewAndAttach2Camera2CaptureWithRawRender(localView, vpuEncSurface,
                localVideoFrameRateLimit, null);

        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkStartVideoLocalPreviewAndAttach2Camera2Capture leave");
        return ret;
    }

    public interface ISpeechVoipVideoHandler {
        void onCameraClosed();
    }

    /**
     * Only one handler is held; setting another replaces it, and setting null stops notifications.
     */
    private static ISpeechVoipVideoHandler mSpeechVoipVideoHandler;
    public static synchronized void setHandler(ISpeechVoipVideoHandler handler) {
        mSpeechVoipVideoHandler = handler;
    }

    /**
     * Holds the class lock while the handler runs, so setHandler waits until the callback returns.
     */
    public static synchronized void onCameraClosed() {
        if (mSpeechVoipVideoHandler != null) {
            mSpeechVoipVideoHandler.onCameraClosed();
        }
    }

    public static int sdkStartVideoLocalPreviewAndAttach2Camera2CaptureWithRawRender(
            TextureView localView, Surface vpuEncSurface,
            int localVideoFrameRateLimit, Surface rawRenderSurface) {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkStartVideoLocalPreviewAndAttach2Camera2CaptureWithRawRender enter");

        // The old display is dropped first so the new view is the only one registered before
        // capture restarts.
        CameraEglProcessor.getInstance().unregisterDisplay();

        CameraEglProcessor.getInstance().registerDisplay(localView, EglConst.FLIP.FLIP_HORIZONTAL);

        // Capture gets the processor's input surface plus the encoder and optional raw render
        // surfaces, so the view only sees frames after they pass through the processor.
        VideoCapture2Android.setOutputSurface(CameraEglProcessor.getInstance().getInputSurface(),
                vpuEncSurface, rawRenderSurface);

        // The view argument is null because the preview view is already attached to the processor;
        // its return code is passed back unchanged.
        int ret = SpeechSpilVoip.sdkStartVideoLocalPreview(null, localVideoFrameRateLimit);

        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkStartVideoLocalPreviewAndAttach2Camera2CaptureWithRawRender leave ret=" + ret);
        return ret;
    }

    /**
     * Passes the camera config to the processor's start; call this before the preview methods that
     * use the processor.
     */
    public static void sdkInitCameraProcessor(CameraConfig cameraConfig) {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkInitCameraProcessor enter");
        CameraEglProcessor.getInstance().start(cameraConfig);
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkInitCameraProcessor leave");
    }

    /**
     * Only the video parameters are forwarded to the processor.
     */
    public static void sdkSetAudioVideoParams(AudioLocationParam audioLocationParam, VideoParam videoParam){
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkSetAudioVideoParams enter");
        CameraEglProcessor.getInstance().setVideoParam(videoParam);
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkSetAudioVideoParams leave");
    }

    /**
     * Adds a second preview view without the flip used for the main display; sdkClearLocalPreview2
     * removes it.
     */
    public static void sdkSetLocalPreview2(TextureView view) {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkSetLocalPreview2 enter");
        CameraEglProcessor.getInstance().registerDisplay2(view);
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkSetLocalPreview2 leave");
    }

    public static void sdkClearLocalPreview2() {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkClearLocalPreview2 enter");
        CameraEglProcessor.getInstance().unregisterDisplay2();
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "sdkClearLocalPreview2 leave");
    }
}
