/*
 * Converts between characters and bytes with JDK charset coders over kotlinx.io buffers, and hands
 * the chunk-level work to ktor's CharsetJVMKt helpers. decodeToString fills a StringBuilder from a
 * Source. encodeToBuffer creates a new Buffer and fills it through encodeTo. The $default methods
 * follow Kotlin's default-argument convention: each set mask bit replaces one omitted argument
 * before the real method runs.
 */
package newhome;

import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Source;

public abstract class CharsetCodecs {
    public static final String decodeToString(CharsetDecoder charsetDecoder, Source input, int max) {
        Intrinsics.checkNotNullParameter(charsetDecoder, "<this>");
        Intrinsics.checkNotNullParameter(input, "input");
        // Initial capacity is the smaller of the char limit and the bytes buffered. For example,
        // with no limit and 100 buffered bytes it is 100. The cast cannot overflow because the
        // result never exceeds max.
        StringBuilder sb = new StringBuilder((int) Math.min(max, input.getBuffer().getSize()));
        // The helper appends decoded characters to sb and receives max as its limit.
        io.ktor.utils.io.charsets.CharsetJVMKt.decode(charsetDecoder, input, sb, max);
        return sb.toString();
    }

    public static String decodeToString$default(CharsetDecoder charsetDecoder, Source sourceBuffer, int max, int mask, Object marker) {
        // Mask bit 2 marks max as omitted, which turns it into Integer.MAX_VALUE, so there is
        // effectively no limit.
        if ((mask & 2) != 0) {
            max = Integer.MAX_VALUE;
        }
        return decodeToString(charsetDecoder, sourceBuffer, max);
    }

    public static final Source encodeToBuffer(CharsetEncoder charsetEncoder, CharSequence input, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(charsetEncoder, "<this>");
        Intrinsics.checkNotNullParameter(input, "input");
        // A new Buffer is made on each call, so the returned bytes belong to the caller alone.
        kotlinx.io.Buffer buffer = new kotlinx.io.Buffer();
        encodeTo(charsetEncoder, buffer, input, fromIndex, toIndex);
        return buffer;
    }

    public static Source encodeToBuffer$default(CharsetEncoder charsetEncoder, CharSequence charSequence, int fromIndex, int toIndex, int mask, Object marker) {
        // Bit 2 resets fromIndex to 0 and bit 4 sets toIndex to the length. With mask 6 the whole
        // sequence is encoded, for example chars 0 to 5 of "abcde".
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = charSequence.length();
        }
        return encodeToBuffer(charsetEncoder, charSequence, fromIndex, toIndex);
    }

    public static final void encodeTo(CharsetEncoder charsetEncoder, kotlinx.io.Sink destination, CharSequence input, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(charsetEncoder, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty or reversed range writes nothing and returns at once; for example, fromIndex 5
        // and toIndex 5 encode no chars.
        if (fromIndex >= toIndex) {
            return;
        }
        do {
            // Each pass encodes part of the remaining range into destination and returns the
            // number of chars consumed. The loop moves fromIndex forward by that count until it
            // reaches toIndex; for example, 10 chars taken as 8 and then 2 need two passes.
            int consumed = io.ktor.utils.io.charsets.CharsetJVMKt.encodeImpl(charsetEncoder, input, fromIndex, toIndex, destination);
            // A negative consumed count raises IllegalStateException, and nothing more is encoded.
            if (consumed < 0) {
                throw new IllegalStateException("Check failed.");
            }
            fromIndex += consumed;
        } while (fromIndex < toIndex);
    }
}
