/*
 * Wraps kotlinx.io data as Ktor ByteReadChannel objects: bufferOf copies a slice of a byte array
 * into a new Buffer, and buffer turns any Source into a channel.
 */
package newhome;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Buffer;
import kotlinx.io.Source;

public abstract class BufferKt {

    public static final ByteReadChannel buffer(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return ByteChannelCtorKt.ByteReadChannel(source);
    }

    public static final ByteReadChannel bufferOf(byte[] content, int offset, int length) {
        Intrinsics.checkNotNullParameter(content, "content");
        Buffer buf = new Buffer();
        // The third argument is an end index, so it is computed as offset plus length; offset 2
        // and length 3 copies indices 2, 3 and 4.
        buf.write(content, offset, length + offset);
        return BufferKt.buffer(buf);
    }

    // Mask bit 2 defaults the offset to 0, bit 4 defaults the length to the whole array.
    public static ByteReadChannel bufferOf$default(byte[] bArr, int i, int firstIndex, int mask, Object obj) {
        if ((mask & 2) != 0) {
            i = 0;
        }
        if ((mask & 4) != 0) {
            firstIndex = bArr.length;
        }
        return bufferOf(bArr, i, firstIndex);
    }
}
