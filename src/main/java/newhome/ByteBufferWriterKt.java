/*
 * Forwards a ByteBuffer to the JVM write of a kotlinx-io Sink after rejecting a null sink or
 * buffer.
 */
package newhome;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Sink;
import kotlinx.io.SinksJvmKt;

public abstract class ByteBufferWriterKt
{
    public static final void writeBuffer(final Sink target, final ByteBuffer bb) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        Intrinsics.checkNotNullParameter(bb, "bb");
        SinksJvmKt.write(target, bb);
    }
}
