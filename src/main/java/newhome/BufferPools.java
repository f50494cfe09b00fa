/*
 * Shares two Ktor direct ByteBuffer pools: one holds up to 4096 buffers of 4096 bytes, the other
 * up to 2048 buffers of 65535 bytes.
 */
package newhome;

import io.ktor.utils.io.pool.DirectByteBufferPool;
import io.ktor.utils.io.pool.ObjectPool;

public abstract class BufferPools {
    public static final ObjectPool primaryPool = new DirectByteBufferPool(4096, 4096);
    public static final ObjectPool secondaryPool = new DirectByteBufferPool(2048, 65535);

    public static final ObjectPool getSecondaryPool() {
        return BufferPools.secondaryPool;
    }
}
