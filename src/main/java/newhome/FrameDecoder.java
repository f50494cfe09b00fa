/*
 * Contract for a source of frames that can be stepped through with advance, reporting frame count,
 * current index, size and rotation and exposing the current frame as a Bitmap.
 */
package newhome;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameDecoder {
    Bitmap getBitmap();

    ByteBuffer getData();

    int getWidth();

    int getHeight();

    void setConfig(Bitmap.Config config);

    void advance();

    int getFrameCount();

    int getCurrentIndex();

    void clear();

    int getRotation();

    void recycle();

    /**
     * Lets a decoder obtain and give back bitmaps and byte or int buffers for reuse.
     */
    interface BitmapPool {
        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        void recycleBitmap(Bitmap bitmap);

        byte[] obtainByteArray(int size);

        void releaseByteArray(byte[] array);

        int[] obtainIntArray(int size);

        void releaseIntArray(int[] array);
    }
}
