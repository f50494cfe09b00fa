/*
 * Provides a CodecFactory that creates Android MediaCodec instances by exact codec name and wraps
 * each one in a CodecAdapter. The wrapper holds no state of its own and forwards every adapter
 * call straight to the codec. The MediaCodec lifecycle therefore applies unchanged: configure
 * before start, stop before release, and a dequeued buffer index must be queued or released with
 * that same index.
 */
package newhome;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaCodecFactory implements CodecFactory {

    public static class MediaCodecWrapper implements CodecAdapter {

        /**
         * This is the only state the wrapper has, and every forwarded call uses it. It is public,
         * so callers can also reach the codec directly.
         */
        public final MediaCodec codec;

        public MediaCodecWrapper(MediaCodec codec) {
            this.codec = codec;
        }

        @Override
        public void start() {
            codec.start();
        }

        @Override
        public void stop() {
            codec.stop();
        }

        @Override
        public void release() {
            codec.release();
        }

        @Override
        public int dequeueInputBuffer(long timeoutUs) {
            // Returns a buffer index, or a negative value when no input buffer frees up within
            // timeoutUs.
            return codec.dequeueInputBuffer(timeoutUs);
        }

        @Override
        public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        }

        @Override
        public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            // A negative result is a MediaCodec info code rather than an index, and it must not be
            // passed to releaseOutputBuffer.
            return codec.dequeueOutputBuffer(info, timeoutUs);
        }

        @Override
        public void releaseOutputBuffer(int index, boolean render) {
            codec.releaseOutputBuffer(index, render);
        }

        @Override
        public void setParameters(Bundle params) {
            codec.setParameters(params);
        }

        @Override
        public ByteBuffer[] getInputBuffers() {
            return codec.getInputBuffers();
        }

        @Override
        public ByteBuffer[] getOutputBuffers() {
            return codec.getOutputBuffers();
        }

        @Override
        public void configure(
                MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
            codec.configure(format, surface, crypto, flags);
        }

        @Override
        public Surface createInputSurface() {
            return codec.createInputSurface();
        }

        // End MediaCodecWrapper

    }

    @Override
    public CodecAdapter createCodec(String name) throws IOException {
        // An IOException from creating the codec reaches the caller unchanged, and then no wrapper
        // is built.
        return new MediaCodecWrapper(MediaCodec.createByCodecName(name));
    }
}
