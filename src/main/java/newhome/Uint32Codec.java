/*
 * Codec for unsigned 32-bit values. It sets limits of 4 bytes, 32 bits and a maximum of 2^32 − 1 =
 * 4294967295, and decodes a byte range into one value.
 */
package newhome;

public final class Uint32Codec extends AbstractCodec {
    public Uint32Codec(int blockSize, int offset) {
        maxValue = 4294967295L;
        byteCount = 4;
        bitCount = 32;
        this.blockSize = blockSize;
        this.offset = offset;
    }

    /**
     * Reads the given range through a fresh ByteReader and passes the single unsigned result on as
     * a one-element long array.
     */
    @Override
    public com.baidu.cesium.a.b decode(byte[] buffer, int bufferOffset, int length) {
        ByteReader reader = new ByteReader();
        reader.read(buffer, bufferOffset, length);
        return com.baidu.cesium.a.b.a(new long[]{reader.readUnsigned()});
    }
}
