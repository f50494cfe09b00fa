/*
 * Splits a buffer of framed Opus packages and decodes each one through a native decoder, into
 * either 16-bit samples or bytes. init must run first, because it creates the native handle and
 * derives the per-package frame size that both decode methods pass on. release destroys the handle
 * and clears the state. Each decode walks the input one header at a time and sets the package type
 * on the decoder before decoding the body. It then either hands the resulting PCM to
 * mPacketCallback or appends it to the output.
 */
package com.baidu.speech.audio.codec;

public class OpusDecoder extends Decoder {

    public static final int DECODE_PACKAGE_SIZE = 704;
    public static final int OPUS_PACKAGE_SIZE = 15360;
    public static final int OPUS_DATA_ERROR = -1001;
    private final static String TAG = "OpusDecoder";
    public static final int DECODE_PACKAGE_TYPE_SIZE = 4;
    /**
     * Native decoder handle, where 0 means not created or already released; release calls destroy
     * only when it is non-zero.
     */
    private long mNativeDecoderHandle = 0;
    private int mFrameRate = 0;
    private int mChannels = 0;
    private int mPacketTimeInMs = 0;
    /**
     * Samples per package, set by init and passed as the frame size to every native decode call.
     */
    private int mPacketFrameSize = 0;

    /**
     * Reads four bytes as a big-endian int, most significant byte first, so bytes 00 00 01 F4 give
     * 500; it returns -1 when the bound check fails.
     */
    private int toBigendInt(byte[] data, int offset) {
        if (offset + 3 > data.length) {
            return -1;
        }
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8
                | (data[offset + 3] & 0xFF);
    }

    // Each package: 4-byte big-endian body size, 4-byte type, then the body.
    @Override
    public int decode(byte[] input, int offset, int length, short[] pcm, int pcmOffset, int pcmLength) {
        int decodedLength = 0;
        int inOffset = offset;
        int outOffset = pcmOffset;

        // Stops once fewer than the 8 header bytes remain before length, so a trailing fragment is
        // ignored.
        while (inOffset + DECODE_PACKAGE_TYPE_SIZE * 2 <= length) {
            int packageSize = toBigendInt(input, inOffset);

            if (packageSize < 0) {
                return OPUS_DATA_ERROR;
            }

            // A body that runs past length is left undecoded and the loop ends, so only complete
            // packages count; for example, 50 bytes left after the header against a declared size
            // of 100 breaks here.
            if (packageSize > length - inOffset - DECODE_PACKAGE_TYPE_SIZE * 2) {
                break;
            }

            int packageType = toBigendInt(input, inOffset + DECODE_PACKAGE_TYPE_SIZE);

            // The type is applied before the body is decoded, so each package is decoded under its
            // own type.
            decodeCtrl(mNativeDecoderHandle, packageType);
            decodedLength = decodeShort(mNativeDecoderHandle, input, inOffset + DECODE_PACKAGE_TYPE_SIZE * 2, packageSize, pcm, outOffset, mPacketFrameSize);

            // With a callback set, outOffset does not advance, so every package's PCM lands at the
            // same spot after the callback has seen it and the method returns 0.
            if (mPacketCallback != null) {
                mPacketCallback.onDecoded(pcm, outOffset, decodedLength);
            }
            else {
                outOffset += decodedLength;
            }

            
            // Skips header plus body, so a 100-byte body moves inOffset forward by 108.
            inOffset += (packageSize + DECODE_PACKAGE_TYPE_SIZE * 2);
        }

        return outOffset - pcmOffset;
    }

    @Override
    public int init(int frameRate, int channels, int packetTimeInMs) {
        mNativeDecoderHandle = create(frameRate, channels);

        if (mNativeDecoderHandle == 0) {
            return getErrorNo();
        } else {
            mFrameRate = frameRate;
            mChannels = channels;
            mPacketTimeInMs = packetTimeInMs;
            // Divides before multiplying: 16000 Hz at 20 ms gives 16 * 20 = 320, while 44100 Hz
            // gives 44 * 20 = 880.
            mPacketFrameSize = frameRate / 1000 * packetTimeInMs;
        }

        return 0;
    }

    @Override
    public int release() {
        if (mNativeDecoderHandle != 0) {
            destroy(mNativeDecoderHandle);
        }
        mNativeDecoderHandle = 0;
        mPacketCallback = null;
        mFrameRate = 0;
        mChannels = 0;
        return 0;
    }

    @Override
    public int decode(byte[] input, int offset, int length, byte[] pcm, int pcmOffset, int pcmLength) {
        int decodedLength = 0;
        int inOffset = offset;
        int outOffset = pcmOffset;

        while (inOffset + DECODE_PACKAGE_TYPE_SIZE * 2 <= length) {
            int packageSize = toBigendInt(input, inOffset);

            if (packageSize < 0) {
                return OPUS_DATA_ERROR;
            }

            if (packageSize > length - inOffset - DECODE_PACKAGE_TYPE_SIZE * 2) {
                break;
            }

            int packageType = toBigendInt(input, inOffset + DECODE_PACKAGE_TYPE_SIZE);

            decodeCtrl(mNativeDecoderHandle, packageType);
            decodedLength = decodeByte(mNativeDecoderHandle, input, inOffset + DECODE_PACKAGE_TYPE_SIZE * 2, packageSize, pcm , outOffset, mPacketFrameSize);
            byte fourthByte = pcm[3];

            if (mPacketCallback != null) {
               mPacketCallback.onDecoded(pcm, outOffset, decodedLength);
            }
            else {
                outOffset += decodedLength;
            }

            inOffset += (packageSize + DECODE_PACKAGE_TYPE_SIZE * 2);
        }

        return outOffset - pcmOffset;
    }

    public static native long create(int frameRate, int channels);
    public static native int decodeShort(long handle, byte[] in, int offset, int length, short[] pcm, int pcmOffset, int frameSize);
    public static native int decodeByte(long handle, byte[] in, int offset, int length, byte[] pcm, int pcmOffset, int frameSize);
    public static native void decodeCtrl(long handle, int packageType);
    public static native void destroy(long handle);
    public static native int getErrorNo();
}
