/*
 * Decodes MP4 box fields from a ByteBuffer, each method consuming exactly the bytes it reads and
 * advancing the position. Multi-byte values are assembled big-endian byte by byte, except
 * readUInt32, which follows the buffer's own byte order. Too few remaining bytes make get throw
 * BufferUnderflowException.
 */
package newhome;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class Mp4ByteReader {
    /**
     * Maps a signed byte into 0..255, e.g. -1 becomes 255.
     */
    public static int unsignedByte(byte b) {
        return b < 0 ? b + 256 : b;
    }

    public static String readFourCc(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        try {
            return new String(bytes, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static double readFixed2_30(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Signed 2.30 fixed point: bytes 40 00 00 00 give 2^30 / 2^30 = 1.0.
        return ((double) (((bytes[0] << 24) & ~0xffffff) | ((bytes[1] << 16) & 0xff0000) | ((bytes[2] << 8) & 0xff00) | (bytes[3] & 255))) / 1.073741824E9d;
    }

    public static double readFixed16_16(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Bytes 00 01 80 00 give 98304 / 65536 = 1.5; a set top bit makes the result negative.
        return ((double) (((bytes[0] << 24) & ~0xffffff) | ((bytes[1] << 16) & 0xff0000) | ((bytes[2] << 8) & 0xff00) | (bytes[3] & 255))) / 65536.0d;
    }

    public static float readFixed8_8(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[2];
        byteBuffer.get(bytes);
        // The short cast keeps the sign: bytes FF 80 give -128 / 256 = -0.5.
        return ((float) ((short) ((bytes[1] & 255) | (bytes[0] << 8)))) / 256.0f;
    }

    // Unpacks three 5-bit letter codes from a 16-bit value.
    public static String readLanguageCode(ByteBuffer byteBuffer) {
        // E.g. packed 5575 splits into codes 5, 14, 7; adding 96 to each gives "eng".
        int packed = readUInt16(byteBuffer);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            sb.append((char) ((((packed >> ((2 - i) * 5)) & 31) + 97) - 1));
        }
        return sb.toString();
    }

    public static String readStringOfLength(ByteBuffer byteBuffer, int length) {
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static int readUInt16(ByteBuffer byteBuffer) {
        return (unsignedByte(byteBuffer.get()) << 8) + unsignedByte(byteBuffer.get());
    }

    public static int readUInt24(ByteBuffer byteBuffer) {
        return (readUInt16(byteBuffer) << 8) + unsignedByte(byteBuffer.get());
    }

    public static long readUInt32(ByteBuffer byteBuffer) {
        long value = (long) byteBuffer.getInt();
        return value < 0 ? value + 4294967296L : value;
    }

    public static long readUInt64(ByteBuffer byteBuffer) {
        long high = readUInt32(byteBuffer) << 32;
        // A set top bit in the high word makes the shifted value negative, so such values throw
        // after four bytes are already consumed.
        if (high >= 0) {
            return high + readUInt32(byteBuffer);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    public static int readUInt8(ByteBuffer byteBuffer) {
        return unsignedByte(byteBuffer.get());
    }
}
