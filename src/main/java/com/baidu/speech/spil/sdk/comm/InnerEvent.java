/*
 * Sends an event code and message to native code: the public overload logs both, then hands the
 * enum's int value to the native method of the same name.
 */
package com.baidu.speech.spil.sdk.comm;

import org.webrtc.Logging;

public class InnerEvent {
    private static final String TAG = "InnerEvent";

    public enum EventCode{
        EVENT_VIDEO_ANDROID_SCREENCAST_ENCODE_FAILED(0xd6);
        int value;
        private EventCode(int code){
            value = code;
        }

        public int getValue() {
            return value;
        }
    }

    public static void uploadEvent(EventCode key, String value){
        Logging.f(TAG, "uploadEvent code=" + key.getValue() + " message=" + value);
        uploadEvent(key.getValue(), value);
    }
    private static native void uploadEvent(int key, String value);
}
