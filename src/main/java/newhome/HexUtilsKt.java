/*
 * Byte helpers. generateNonce gathers random text into a buffer until it holds the requested count
 * of bytes, and hex turns bytes into lowercase hexadecimal text, two characters per byte.
 */
package newhome;

import io.ktor.util.CryptoKt;
import io.ktor.utils.io.core.BytePacketBuilderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.io.Sink;

public abstract class HexUtilsKt {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final byte[] generateNonce(int size) {
        Sink builder = BytePacketBuilderKt.BytePacketBuilder();
        // keep appending random text until enough bytes are buffered
        while (BytePacketBuilderKt.getSize(builder) < size) {
            String nonce = CryptoKt.generateNonce();
            io.ktor.utils.io.core.StringsKt.writeText(builder, nonce, 0, nonce.length(), kotlin.text.Charsets.UTF_8);
        }
        // Exactly size bytes are read, so any overshoot from the last appended nonce is dropped. A
        // size of 0 skips the loop.
        return io.ktor.utils.io.core.StringsKt.readBytes(BytePacketBuilderKt.build(builder), size);
    }

    public static final String hex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        char[] chars = new char[bytes.length * 2];
        char[] digits = HEX_DIGITS;
        int i = 0;
        for (byte b : bytes) {
            int lowDigitIndex = i + 1;
            // Masking with 255 stops sign extension. For byte -1, (b & 255) >> 4 is 15, which
            // gives 'f', whereas -1 >> 4 would be -1 and index out of bounds. Byte 0x1A becomes
            // "1a".
            chars[i] = digits[(b & 255) >> 4];
            i += 2;
            chars[lowDigitIndex] = digits[b & 15];
        }
        return StringsKt.concatToString(chars);
    }
}
