package newhome;

import java.nio.ByteBuffer;

public abstract class ByteBufferWriterKt
{
    /**
     * The target acts as the receiver; the actual writing is done by BufferWriter.
     */
    public static final void writeBuffer(final CoroutineCtx target, final ByteBuffer bb) {
        Const2.checkNotNullParameter(target, "<this>");
        Const2.checkNotNullParameter(bb, "bb");
        BufferWriter.write(target, bb);
    }
}
