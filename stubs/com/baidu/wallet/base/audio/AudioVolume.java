/*
 * Stand-in for the wallet SDK's recording volume meter (no registry serves the SDK): the mean
 * absolute amplitude of the PCM samples seen so far (16-bit little-endian or 8-bit unsigned), as a
 * level 0..100 where the given amplitude counts as full.
 */
package com.baidu.wallet.base.audio;

import java.nio.ByteBuffer;

public class AudioVolume {
    private final int fullAmplitude;
    private long sum;
    private long count;

    public AudioVolume(int fullAmplitude) {
        this.fullAmplitude = Math.max(1, fullAmplitude);
    }

    public void calAccumulatedVolume(ByteBuffer buffer, boolean pcm16Bit) {
        for (int i = buffer.position(); i < buffer.limit(); i += pcm16Bit ? 2 : 1) {
            int sample = pcm16Bit
                    ? (i + 1 < buffer.limit() ? (short) ((buffer.get(i) & 0xFF) | (buffer.get(i + 1) << 8)) : 0)
                    : ((buffer.get(i) & 0xFF) - 128) << 8;
            sum += Math.abs(sample);
            count++;
        }
    }

    public int getVolume() {
        if (count == 0) {
            return 0;
        }
        return (int) Math.min(100, sum / count * 100 / fullAmplitude);
    }
}
