package newhome;

import java.nio.ByteBuffer;

/** Writes unsigned big-endian integers of the ISO media file format into a buffer (see MetaBox). */
public final class ByteBufferWriter {
    private ByteBufferWriter() {
    }

    public static void writeUInt8(ByteBuffer buffer, int value) {
        buffer.put((byte) (value & 0xFF));
    }

    public static void writeUInt24(ByteBuffer buffer, int value) {
        buffer.put((byte) ((value >> 16) & 0xFF));
        buffer.put((byte) ((value >> 8) & 0xFF));
        buffer.put((byte) (value & 0xFF));
    }

    public static void writeUInt32(ByteBuffer buffer, long value) {
        buffer.putInt((int) value);
    }
}
