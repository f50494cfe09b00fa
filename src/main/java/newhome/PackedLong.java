package newhome;

/**
 * Packs two ints into one long: the high int in the upper 32 bits, the low int in the lower 32 bits.
 */
public abstract class PackedLong {

    public static long pack(int high, int low) {
        // Masking low stops sign extension. Example: pack(1, -1) gives 0x00000001FFFFFFFF; without
        // the mask the result would be -1.
        return fromLong(low & 0xffffffffL | (long) high << 32);
    }

    public static long fromLong(long value) {
        return value;
    }

    public static final int highInt(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static final int lowInt(long packedValue) {
        return (int) (packedValue & 0xffffffffL);
    }
}
