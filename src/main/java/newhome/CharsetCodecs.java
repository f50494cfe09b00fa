package newhome;

import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Source;

public abstract class CharsetCodecs {
    public static final String decodeToString(CharsetDecoder charsetDecoder, Source input, int i) {
        Intrinsics.checkNotNullParameter(charsetDecoder, "<this>");
        Intrinsics.checkNotNullParameter(input, "input");
        // Initial capacity is the smaller of the char limit and the bytes buffered. For example,
        // with no limit and 100 buffered bytes it is 100. The cast cannot overflow because the
        // result never exceeds i.
        StringBuilder sb = new StringBuilder((int) Math.min(i, input.getBuffer().getSize()));
        io.ktor.utils.io.charsets.CharsetJVMKt.decode(charsetDecoder, input, sb, i);
        String sb2 = sb.toString();
        return sb2;
    }

    public static String decodeToString$default(CharsetDecoder charsetDecoder, Source sourceBuffer, int i, int i2, Object obj) {
        // Bit value 2 marks the limit as omitted; the default of Integer.MAX_VALUE means no limit.
        if ((i2 & 2) != 0) {
            i = Integer.MAX_VALUE;
        }
        return decodeToString(charsetDecoder, sourceBuffer, i);
    }

    public static final Source encodeToBuffer(CharsetEncoder charsetEncoder, CharSequence input, int i, int i2) {
        Intrinsics.checkNotNullParameter(charsetEncoder, "<this>");
        Intrinsics.checkNotNullParameter(input, "input");
        kotlinx.io.Buffer coroutineCtx = new kotlinx.io.Buffer();
        encodeTo(charsetEncoder, coroutineCtx, input, i, i2);
        return coroutineCtx;
    }

    public static Source encodeToBuffer$default(CharsetEncoder charsetEncoder, CharSequence charSequence, int i, int i2, int i3, Object obj) {
        // Omitted bounds default to the whole sequence: start 0, end at its length.
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            i2 = charSequence.length();
        }
        return encodeToBuffer(charsetEncoder, charSequence, i, i2);
    }

    public static final void encodeTo(CharsetEncoder charsetEncoder, kotlinx.io.Sink destination, CharSequence input, int i, int i2) {
        Intrinsics.checkNotNullParameter(charsetEncoder, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty or reversed range writes nothing.
        if (i >= i2) {
            return;
        }
        do {
            int b = io.ktor.utils.io.charsets.CharsetJVMKt.encodeImpl(charsetEncoder, input, i, i2, destination);
            // A negative count from encode is treated as a failed check and throws.
            if (b < 0) {
                throw new IllegalStateException("Check failed.");
            }
            // Advance past the chars consumed until the end bound is reached.
            i += b;
        } while (i < i2);
    }
}
