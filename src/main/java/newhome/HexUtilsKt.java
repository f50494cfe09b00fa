package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HexUtilsKt {
    public static final char[] HEX_DIGITS = CharArrays.fromString("0123456789abcdef");

    public static final byte[] generateNonce(int size) {
        ByteBuilder builder = new ByteBuilder();
        // keep appending random text until enough bytes are buffered
        while (BufferSizes.remaining(builder) < size) {
            TextWriter.writeText$default(builder, NonceSource.next(), 0, 0, null, 14, null);
        }
        // Returns exactly size bytes from the builder. With size 0 the loop never runs.
        return ByteReader.readBytes(builder, size);
    }

    public static final String hex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Two lowercase digits per byte. Masking with 255 stops negative bytes from
        // sign-extending: byte 0xAF (-81) gives 10 and 15, so "af".
        char[] chars = new char[bytes.length * 2];
        char[] digits = HEX_DIGITS;
        int i = 0;
        for (byte b : bytes) {
            int i2 = i + 1;
            chars[i] = digits[(b & 255) >> 4];
            i += 2;
            chars[i2] = digits[b & 15];
        }
        return StringsKt.concatToString(chars);
    }
}
