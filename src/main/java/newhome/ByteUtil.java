/*
 * Holds one static helper that splits an int into a four-byte array.
 */
package newhome;

public abstract class ByteUtil {

    // Big-endian encoding of an int
    public static byte[] toBytes(int v) {
        byte[] bs = new byte[4];
        // For 258 the steps give b0=2, b1=1, b2=b3=0, stored as {0,0,1,2}; a negative remainder
        // still casts to the correct low byte.
        int b0 = v % 256;
        v >>= 8;
        int b1 = v % 256;
        v >>= 8;
        int b2 = v % 256;
        v >>= 8;
        int b3 = v % 256;
        bs[3] = (byte)b0;
        bs[2] = (byte)b1;
        bs[1] = (byte)b2;
        bs[0] = (byte)b3;
        return bs;
    }
}
