/*
 * Static helpers that move bytes into the write buffer of a ContinuationState and then await that
 * state's result. When awaitResult reports suspension, they return the suspension marker;
 * otherwise they return Unit. writeBuffer copies a ready ByteBuffer into the state's context.
 * writeToBuffer instead gives a caller function a ByteBuffer view over a segment's free space,
 * then commits exactly the bytes that function wrote.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class BufferWriter {

    public static final Object writeBuffer(ContinuationState state, ByteBuffer buffer, Continuation c) {
        // The buffer is handed to the kotlinx-io sink write before any waiting, so the bytes are
        // queued even if the caller then suspends.
        kotlinx.io.SinksJvmKt.write(state.getContext(), buffer);
        // awaitResult may return the suspension marker; passing it straight up makes the caller
        // suspend rather than treat the write as finished.
        Object result = state.awaitResult(c);
        if(result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Lets {@code writer} fill the tail segment directly, then commits the bytes it wrote.
     */
    public static final Object writeToBuffer(ContinuationState state, int min, Function1 writer, Continuation c) {
        kotlinx.io.unsafe.UnsafeBufferOperations unsafe = kotlinx.io.unsafe.UnsafeBufferOperations.INSTANCE;
        SegmentedBuffer buffer = state.getContext().getBuffer();
        // The segment is requested with min, and its backing array is then written in place rather
        // than through a copy.
        BufferSegment head = buffer.getChunk(min);
        byte[] bytes = head.getArray(false);
        int writePosition = head.getWritePosition();
        // The view starts at the segment's write position and runs to the end of the array. For
        // example, with writePosition 100 and array length 8192, the view covers 8092 bytes; if
        // position is 140 afterwards, written is 40.
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, writePosition, bytes.length - writePosition);
        Intrinsics.checkNotNull(byteBuffer);
        writer.invoke(byteBuffer);
        // written is measured from writePosition, not from zero, because wrap leaves the view's
        // position at the offset it was given.
        int written = byteBuffer.position() - writePosition;
        // The written == min case and the in-range nonzero case commit the same way: copy, advance
        // the segment's write position, and grow the buffer size by the same count, so the two
        // stay in step.
        if(written == min) {
            head.copyFrom(bytes, written);
            head.setWritePosition(head.getWritePosition() + written);
            buffer.setSize(buffer.getSize() + written);
        }
        else if(written >= 0 && written <= head.getCapacity()) {
            if(written != 0) {
                head.copyFrom(bytes, written);
                head.setWritePosition(head.getWritePosition() + written);
                buffer.setSize(buffer.getSize() + written);
            }
            else if(BufferSegments.isReleasable(head)) {
                buffer.discard();
            }
        }
        else {
            throw new IllegalStateException(("Invalid number of bytes written: " + written + ". Should be in 0.." + head.getCapacity()).toString());
        }

        // Awaiting comes after the commit, so the new bytes are already counted in the buffer size
        // when the caller resumes.
        Object result = state.awaitResult(c);
        if(result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return kotlin.Unit.INSTANCE;
    }

    public static Object writeToBuffer$default(ContinuationState state, int min, Function1 writer, Continuation c, int mask, Object unused) {
        // Bridge for the default argument: bit 0 of mask clear means min was passed explicitly;
        // bit 0 set replaces it with 1.
        return BufferWriter.writeToBuffer(state, (mask & 1) == 0 ? min : 1, writer, c);
    }
}
