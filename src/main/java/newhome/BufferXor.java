package newhome;

import java.nio.ByteBuffer;

public abstract class BufferXor {
    // Writes first ^ second byte by byte into output, advancing all three buffers by length.
    public static void xor(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // All three buffers are checked before any byte is written, so a rejected call leaves
        // their positions unchanged. A length of 0 writes nothing.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }
}
