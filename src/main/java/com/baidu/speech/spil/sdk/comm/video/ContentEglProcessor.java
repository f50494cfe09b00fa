/*
 * Runs a single static content-sharing session. startContent builds an EglProcessor that renders
 * an input surface to a TextureView, and startEncoder attaches a surface-input VideoEncoder as an
 * extra output. The three static fields are shared by every caller, so only one session exists at
 * a time. startContent must come before startEncoder, stopEncoder or stopContent. stopContent
 * releases the renderer and any encoder.
 */
package com.baidu.speech.spil.sdk.comm.video;

import android.media.MediaCodecInfo;
import android.view.Surface;
import android.view.TextureView;

import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;

import java.io.IOException;

/**
 * 内容共享
 */
public class ContentEglProcessor {
    private ContentEglProcessor() {
        // nothing
    }

    private static final String TAG = "ContentEglProcessor";

    private static EglProcessor eglProcessor; /* gl surface */
    private static Surface encoderSurface; /* receive frame data */
    private static VideoEncoder outputEncoder; /* video encoder */

    /**
     * Throws IllegalStateException while a session is running. It returns the surface that the
     * content producer draws into.
     */
    public static Surface startContent(EglProcessor.Configuration cfg, TextureView textureView) {
        if (eglProcessor != null) {
            throw new IllegalStateException("the content is running, stop first");
        }
        SpeechSpilVoip.onPrintLog(4, TAG,
                String.format("start content, size:%dX%d, flip:%s", cfg.inputWidth, cfg.inputHeight, cfg.flip.name()));

        eglProcessor = new EglProcessor(cfg);
        eglProcessor.start(textureView);
        return eglProcessor.getInputSurface();
    }

    public static void refreshEncoders() {
        if (eglProcessor != null) {
            eglProcessor.refreshEncodersAsync();
        }
    }

    /**
     * Passes the rate to the current encoder if there is one. It returns 0 in every case,
     * including when there is no encoder.
     */
    public static int setRate(int bitRate, int bitRateMode) {
        if (outputEncoder != null) {
            outputEncoder.setRate(bitRate, bitRateMode);
        }
        return 0;
    }

    /**
     * Replaces any existing encoder. If configuration throws IOException, the half-built encoder
     * is closed, the field is cleared and false is returned.
     */
    public static boolean startEncoder(int encodeWidth, int encodeHeight, int encodeFps,
                                       int encodeBitRate, VideoEncoder.ICallback encoderCallback) {
        SpeechSpilVoip.onPrintLog(4, TAG,
                String.format("start content encoder, size:%dX%d, fps:%d, bit rate:%d", encodeWidth, encodeHeight, encodeFps, encodeBitRate));
        stopEncoder();
        //start video encoder
        outputEncoder = new VideoEncoder(encoderCallback);
        try {
            outputEncoder.configEncoder(encodeWidth, encodeHeight, encodeFps, encodeBitRate,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        } catch (IOException e) {
            outputEncoder.CloseEncoder();
            outputEncoder = null;
            return false;
        }
        // The input surface is taken after configuration and before the encoder starts, then
        // registered below so the renderer draws each frame into it.
        encoderSurface = outputEncoder.createInputSurface();
        outputEncoder.start();

        //register output
        eglProcessor.registerEncoder(encodeWidth, encodeHeight, encodeFps, encoderSurface);
        return true;
    }

    public static void stopEncoder() {
        // The surface is unregistered from the renderer before the encoder is closed, so frames
        // are no longer routed into it. This step needs a live session whenever an encoder exists.
        if (outputEncoder != null) {
            eglProcessor.unregisterEncoder(encoderSurface);
            outputEncoder.CloseEncoder();
            outputEncoder = null;
            encoderSurface = null;
        }
    }

    public static void startDisplay(TextureView textureView) {
        SpeechSpilVoip.onPrintLog(4, TAG, "start content display, available:"+textureView.isAvailable());
        if (eglProcessor != null) {
            eglProcessor.registerDisplay(textureView);
        }
    }

    public static void stopDisplay() {
        SpeechSpilVoip.onPrintLog(4, TAG, "stop content display");
        if (eglProcessor != null) {
            eglProcessor.unregisterDisplay();
        }
    }

    public static void stopContent() {
        SpeechSpilVoip.onPrintLog(4, TAG, "stop content");
        // The renderer is stopped first; the encoder is then closed without unregistering its
        // surface, because the renderer holding that registration is already gone.
        eglProcessor.stop();
        eglProcessor = null;

        if (outputEncoder != null) {
            outputEncoder.CloseEncoder();
            outputEncoder = null;
            encoderSurface = null;
        }
    }

    public static void requestKeyFrame() {
        // Passes the key-frame request to the current encoder and is ignored when there is none.
        if (outputEncoder != null) {
            outputEncoder.configureSyncKeyFrame();
        }
    }
}
