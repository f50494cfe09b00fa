/*
 * Holds one process-wide message string; setMessage logs the new value with a fixed prefix and
 * then replaces the stored one.
 */
package org.webrtc.videoengine;

import android.os.Build;

import androidx.annotation.RequiresApi;

import org.webrtc.Logging;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class VideoCapture2Android {
    public static String message = "";

    public static void setMessage(String message) {
        Logging.f("VideoCapture2Android", "Guance " + message);
        VideoCapture2Android.message = message;
    }
}
