// Stand-in for the speech SDK's PCM helpers (com.baidu.speech.utils.AudioUtil), for little-endian
// 16-bit samples.
package com.baidu.speech.utils;

public class AudioUtil {
    /** Averages each frame of an interleaved buffer into one mono sample. */
    public static byte[] mixInterleavedAudio(byte[] data, int channels, int bytesPerSample) {
        int frames = data.length / (channels * bytesPerSample);
        byte[] out = new byte[frames * 2];
        for (int f = 0; f < frames; f++) {
            int sum = 0;
            for (int c = 0; c < channels; c++) {
                int at = (f * channels + c) * bytesPerSample;
                sum += (short) ((data[at] & 0xff) | (data[at + 1] << 8));
            }
            int mixed = sum / channels;
            out[f * 2] = (byte) mixed;
            out[f * 2 + 1] = (byte) (mixed >> 8);
        }
        return out;
    }

    /** Splits the first two channels of an interleaved buffer into left and right. */
    public static void splitAudio(byte[] data, byte[] left, byte[] right, int channels) {
        int frames = Math.min(data.length / (channels * 2), Math.min(left.length, right.length) / 2);
        for (int f = 0; f < frames; f++) {
            int at = f * channels * 2;
            left[f * 2] = data[at];
            left[f * 2 + 1] = data[at + 1];
            int second = channels > 1 ? at + 2 : at;
            right[f * 2] = data[second];
            right[f * 2 + 1] = data[second + 1];
        }
    }
}
