/*
 * Static facade with no state of its own: every method forwards to the StreamShareManager
 * singleton and returns the manager's int result unchanged. Callers need no instance, and each
 * call goes to the same shared manager, so renderer, listener, viewport and publish settings are
 * process-wide.
 */
package com.baidu.speech.spil.sdk.plugin.streamshare;

import android.os.Build;

import androidx.annotation.RequiresApi;

import newhome.StreamRenderer;

public class SpeechSpilStreamSharePlugin {
    public static void init() {
        StreamShareManager.getInstance().init();
    }

    public static int openStreamShare() {
        return StreamShareManager.getInstance().openStreamShare();
    }

    public static int closeStreamShare() {
        return StreamShareManager.getInstance().closeStreamShare();
    }

    /**
     * The annotation only tells lint that callers need API 21 or higher; the method itself does no
     * version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int pushVideoStream(byte[] buffer, int bufferSize) {
        return StreamShareManager.getInstance().pushVideoStream(buffer, bufferSize);
    }

    /**
     * Forwards to the manager's registStreamRenderer; clearStreamRenderer below is the matching
     * call that removes it.
     */
    public static int setStreamRenderer(StreamRenderer renderer) {
        return StreamShareManager.getInstance().registStreamRenderer(renderer);
    }

    public static int clearStreamRenderer() {
        return StreamShareManager.getInstance().clearStreamRenderer();
    }

    public static int startPublishToCall(int callId) {
        return StreamShareManager.getInstance().startPublishToCall(callId);
    }

    public static int stopPublishToCall(int callId) {
        return StreamShareManager.getInstance().stopPublishToCall();
    }

    public static void setFitScissorEnable(boolean enable) {
        StreamShareManager.getInstance().setFitScissorEnable(enable);
    }

    /**
     * Goes to setEventListener, so a later registration passes a new listener to the same manager.
     */
    public static void registerEventListener(StreamShareEventListener listener) {
        StreamShareManager.getInstance().setEventListener(listener);
    }

    /**
     * The short overload sends position, size and texture scale only, without rotation or pivot
     * arguments.
     */
    public static void updateViewport(float posX, float posY, float width, float height, float texScaleX, float texScaleY) {
        StreamShareManager.getInstance().updateViewport(posX, posY, width, height, texScaleX, texScaleY);
    }

    /**
     * Also passes a rotation value and a three-component pivot point.
     */
    public static void updateViewport(float posX, float posY, float width, float height, float texScaleX, float texScaleY,
                                      float rotate, float pivotX, float pivotY, float pivotZ) {
        StreamShareManager.getInstance().updateViewport(posX, posY, width, height,
                texScaleX, texScaleY, rotate, pivotX, pivotY, pivotZ);
    }

    public static void resetStreamViewport() {
        StreamShareManager.getInstance().resetStreamViewport();
    }
}
