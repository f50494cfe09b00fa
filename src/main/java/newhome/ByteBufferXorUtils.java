/*
 * XORs length bytes from two buffers into a third and advances each buffer's position by length; a
 * negative length, or too few remaining bytes in any buffer, throws before anything is written.
 */
package newhome;

import java.nio.ByteBuffer;

public abstract class ByteBufferXorUtils {
    public static void xor(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }
}
