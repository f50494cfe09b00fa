package newhome;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ByteBufferWriterKt
{
    /**
     * The target acts as the receiver; the actual writing is done by BufferWriter.
     */
    public static final void writeBuffer(final CoroutineCtx target, final ByteBuffer bb) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        Intrinsics.checkNotNullParameter(bb, "bb");
        BufferWriter.write(target, bb);
    }
}
