package newhome;

public abstract class BufferPools {
    /**
     * Shared process-wide pools, each created once when the class loads.
     */
    public static final BufferPool primaryPool = new DefaultBufferPool(4096, 4096);
    public static final BufferPool secondaryPool = new DefaultBufferPool(2048, 65535);

    public static final BufferPool getSecondaryPool() {
        return BufferPools.secondaryPool;
    }
}
