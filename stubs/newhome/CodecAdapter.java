// Stand-in for the vendor RTC stack's MediaCodec wrapper interface (no registry serves the fork):
// the codec calls MediaCodecFactory.MediaCodecWrapper implements.
package newhome;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    void start();

    void stop();

    void release();

    int dequeueInputBuffer(long timeoutUs);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs);

    void releaseOutputBuffer(int index, boolean render);

    void setParameters(Bundle params);

    ByteBuffer[] getInputBuffers();

    ByteBuffer[] getOutputBuffers();

    void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags);

    Surface createInputSurface();
}
