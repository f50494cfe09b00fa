// Stand-in for the speech SDK's resampler (com.baidu.speech.utils.ResampleManager; native in the SDK):
// linear-interpolation resampling of interleaved little-endian 16-bit PCM.
package com.baidu.speech.utils;

public class ResampleManager {
    private int channels = 1;
    private int inRate;
    private int outRate;

    public int resampleInit(int channels, int inRate, int outRate) {
        if (channels <= 0 || inRate <= 0 || outRate <= 0) {
            return -1;
        }
        this.channels = channels;
        this.inRate = inRate;
        this.outRate = outRate;
        return 0;
    }

    /** Fills out from in, as many output frames as out holds or the input covers. */
    public int resampleProcess(byte[] in, byte[] out) {
        if (inRate <= 0) {
            return -1;
        }
        int inFrames = in.length / (2 * channels);
        int outFrames = out.length / (2 * channels);
        if (inFrames == 0) {
            return 0;
        }
        int written = 0;
        for (int o = 0; o < outFrames; o++) {
            double pos = (double) o * inRate / outRate;
            int i0 = (int) pos;
            if (i0 >= inFrames) {
                break;
            }
            int i1 = Math.min(i0 + 1, inFrames - 1);
            double frac = pos - i0;
            for (int c = 0; c < channels; c++) {
                int s0 = sample(in, i0 * channels + c);
                int s1 = sample(in, i1 * channels + c);
                int value = (int) Math.round(s0 + (s1 - s0) * frac);
                int at = (o * channels + c) * 2;
                out[at] = (byte) value;
                out[at + 1] = (byte) (value >> 8);
            }
            written++;
        }
        return written * 2 * channels;
    }

    public void resampleUninit() {
        inRate = 0;
        outRate = 0;
    }

    private static int sample(byte[] data, int index) {
        return (short) ((data[index * 2] & 0xff) | (data[index * 2 + 1] << 8));
    }
}
