/*
 * ByteArrayOutputStream that hands out its internal buffer without copying it.
 */
package newhome;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class PublicByteArrayOutputStream extends ByteArrayOutputStream {
    public PublicByteArrayOutputStream(int size) {
        super(size);
    }

    /**
     * The array is often longer than the data written, and only its first size() bytes are valid.
     * A later write that grows the stream replaces the buffer, so an array returned earlier stops
     * reflecting new data.
     */
    public final byte[] getBufferBytes() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
