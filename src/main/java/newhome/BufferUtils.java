/*
 * Static helpers over kotlinx.io Source objects. Each one reaches the source's own buffer through
 * getBuffer, so reads and skips act only on bytes already pulled into that buffer. discard first
 * requests more bytes and then skips what arrived. consumeWhile hands the buffer to a callback
 * until the callback declines or the source runs dry. The $default variants fill in omitted
 * arguments from a bit mask and then delegate.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Buffer;
import kotlinx.io.Source;

public abstract class BufferUtils {
    /**
     * One shared Buffer instance holding no bytes, exposed as a Source.
     */
    public static final Source EMPTY = new Buffer();

    /**
     * Asks the source to buffer byteCount bytes, then skips the smaller of byteCount and what is
     * actually buffered. A short source therefore gives a smaller return value instead of failing:
     * asking for 10 bytes with only 4 available skips and returns 4.
     */
    public static final long discard(Source sourceBuffer, long byteCount) {
        Intrinsics.checkNotNullParameter(sourceBuffer, "<this>");
        sourceBuffer.request(byteCount);
        long skipped = Math.min(byteCount, BufferUtils.size(sourceBuffer));
        sourceBuffer.getBuffer().skip(skipped);
        return skipped;
    }

    /**
     * Mask bit 1 marks byteCount as omitted and sets it to Long.MAX_VALUE, so everything the
     * source can supply is discarded.
     */
    public static long discard$default(Source sourceBuffer, long byteCount, int mask, Object unused) {
        if ((mask & 1) != 0) {
            byteCount = Long.MAX_VALUE;
        }
        return BufferUtils.discard(sourceBuffer, byteCount);
    }

    /**
     * The loop stops when the source is exhausted or block returns false. When block returns true
     * it must consume bytes, or the loop repeats with no progress.
     */
    public static final void consumeWhile(Source sourceBuffer, Function1 block) {
        Intrinsics.checkNotNullParameter(sourceBuffer, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        while (!sourceBuffer.exhausted()) {
            if (!((Boolean) block.invoke(sourceBuffer.getBuffer())).booleanValue()) break;
        }
    }

    /**
     * Copies array indices offset up to offset+length into a fresh Buffer. For example, offset 2
     * and length 3 copy indices 2, 3 and 4.
     */
    public static final Source bufferOf(byte[] array, int offset, int length) {
        Intrinsics.checkNotNullParameter(array, "array");
        Buffer buffer = new Buffer();
        // the third argument is the end index, not the length
        buffer.write(array, offset, length + offset);
        return buffer;
    }

    /**
     * Mask bit 2 defaults offset to 0 and mask bit 4 defaults length to the full array length.
     * With both bits set, the whole array is copied.
     */
    public static Source bufferOf$default(byte[] array, int offset, int length, int mask, Object unused) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            length = array.length;
        }
        return BufferUtils.bufferOf(array, offset, length);
    }

    /**
     * Counts only bytes already buffered, not bytes the source could still deliver.
     */
    public static final long size(Source sourceBuffer) {
        Intrinsics.checkNotNullParameter(sourceBuffer, "<this>");
        return sourceBuffer.getBuffer().getSize();
    }

    /**
     * Reads straight from the buffer without requesting more bytes, so both bytes must already be
     * buffered.
     */
    public static final short readShort(Source sourceBuffer) {
        Intrinsics.checkNotNullParameter(sourceBuffer, "<this>");
        return sourceBuffer.getBuffer().readShort();
    }

}
