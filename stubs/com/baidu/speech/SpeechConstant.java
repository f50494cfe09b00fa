// Stand-in for the speech SDK's constants (com.baidu.speech.SpeechConstant).
package com.baidu.speech;

public class SpeechConstant {
    /** Size of one data chunk of a DCS event upload; DcsControl replaces it with the server's limit. */
    public static int DCS_EVENT_DATA_LEN = 4096;

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED,
        SCALE_FORCE_FILL,
        SCALE_FORCE_WITH_BLACK_BORDERS
    }
}
