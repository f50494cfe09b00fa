/*
 * Wraps a ktor ByteReadChannel in a CountedByteReadChannel through one static helper.
 */
package newhome;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.CountedByteReadChannel;
import kotlin.jvm.internal.Intrinsics;

public abstract class ByteReadChannelKt {
    public static final CountedByteReadChannel asCountedChannel(ByteReadChannel byteBody) {
        // A null channel fails here before any wrapper is built.
        Intrinsics.checkNotNullParameter(byteBody, "<this>");
        return new CountedByteReadChannel(byteBody);
    }
}
