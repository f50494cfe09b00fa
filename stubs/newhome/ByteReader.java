// Stand-in for the device-id SDK's (com.baidu.cesium) byte reader (the SDK can't be had): reads
// unsigned 32-bit big-endian values from the bytes it was given.
package newhome;

public final class ByteReader {
    private byte[] bytes = new byte[0];
    private int position;

    /** Takes length bytes of the buffer from offset and starts reading at the first. */
    public void read(byte[] buffer, int offset, int length) {
        bytes = java.util.Arrays.copyOfRange(buffer, offset, offset + length);
        position = 0;
    }

    /** The next four bytes as an unsigned value; bytes past the end count as 0. */
    public long readUnsigned() {
        long value = 0;
        for (int i = 0; i < 4; i++, position++) {
            value = (value << 8) | (position < bytes.length ? bytes[position] & 0xFF : 0);
        }
        return value;
    }
}
