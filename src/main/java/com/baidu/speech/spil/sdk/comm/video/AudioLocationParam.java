/*
 * Holds one batch of sound-source location values plus the wall-clock millisecond time of
 * creation, and prints them as a comma-separated list for logging.
 */
package com.baidu.speech.spil.sdk.comm.video;

/**
 * 音源定位数据
 */

public class AudioLocationParam {
    private static final String TAG = "AudioLocationParam";

    float[] locations;
    long timestamp = System.currentTimeMillis();

    public AudioLocationParam(float[] locations) {
        this.locations = locations;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("AudioLocationParam: \n");
        if (locations != null && locations.length > 0) {
            // Every value, the last included, is followed by a comma; a null or empty array prints
            // a fixed placeholder instead.
            for (float v : locations) {
                buffer.append(v);
                buffer.append(",");
            }
        } else {
            buffer.append("no audio location.");
        }
        return buffer.toString();
    }
}
