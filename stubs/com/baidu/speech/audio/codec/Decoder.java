// Stand-in for the speech SDK's audio decoder base (com.baidu.speech.audio.codec.Decoder), extended by
// the in-tree OpusDecoder.
package com.baidu.speech.audio.codec;

public abstract class Decoder {
    /** Receives each decoded packet in place of the output array filling up. */
    public interface PacketCallback {
        void onDecoded(short[] pcm, int offset, int length);

        void onDecoded(byte[] pcm, int offset, int length);
    }

    protected PacketCallback mPacketCallback;

    public abstract int init(int frameRate, int channels, int packetTimeInMs);

    public abstract int release();

    public abstract int decode(byte[] input, int offset, int length, short[] pcm, int pcmOffset, int pcmLength);

    public abstract int decode(byte[] input, int offset, int length, byte[] pcm, int pcmOffset, int pcmLength);
}
