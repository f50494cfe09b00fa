// Stand-in for the speech SDK's error texts (com.baidu.speech.utils.AsrError). A code's thousands give
// the error class (see MicEngine); the codes are the ones the stand-ins report.
package com.baidu.speech.utils;

public class AsrError {
    /** The recognition service cannot be reached (the server is not part of this build). */
    public static final int ERROR_SERVICE_UNAVAILABLE = 2000;
    /** Recording is not allowed or the microphone cannot be opened. */
    public static final int ERROR_AUDIO_RECORD_PERMISSION = 3001;

    public static String getDescFromCode(int code) {
        switch (code) {
            case ERROR_SERVICE_UNAVAILABLE:
                return "Speech recognition service unavailable";
            case ERROR_AUDIO_RECORD_PERMISSION:
                return "Recorder permission denied or recorder unavailable";
            default:
                return "Unknown error " + code;
        }
    }
}
