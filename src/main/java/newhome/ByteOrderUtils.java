/*
 * Converts a java.nio byte order into the matching Ktor byte order; toKtorByteOrder just delegates
 * to mapByteOrder.
 */
package newhome;

import io.ktor.utils.io.core.ByteOrder;

public abstract class ByteOrderUtils {
    public static final ByteOrder mapByteOrder(java.nio.ByteOrder byteOrder) {
        // Only BIG_ENDIAN is tested, so any other value, null included, yields LITTLE_ENDIAN.
        if (byteOrder == java.nio.ByteOrder.BIG_ENDIAN) {
            return ByteOrder.BIG_ENDIAN;
        }
        return ByteOrder.LITTLE_ENDIAN;
    }

    public static final ByteOrder toKtorByteOrder(java.nio.ByteOrder byteOrder) {
        return mapByteOrder(byteOrder);
    }
}
