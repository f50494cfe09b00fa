/*
 * Collects written bytes in an array borrowed from a Glide ArrayPool and passes them downstream in
 * full-buffer chunks or on flush. Every write path fills the buffer and calls flushIfFull, which
 * empties it through flushBuffer once count reaches buffer.length. A large write that arrives
 * while the buffer is empty goes straight to the downstream stream. close flushes, closes the
 * downstream stream and returns the array to the pool, which leaves buffer null, so no write may
 * follow close.
 */
package newhome;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 支持从对象池中获取字节数组的缓存输出流。
 *
 */
public final class BufferedPoolOutputStream extends OutputStream implements AutoCloseable {

    /**
     * 下游输出流。
     */
    public final OutputStream out;

    /**
     * 用于获取和回收缓冲区的对象池。
     */
    public ArrayPool bufferPool;

    /**
     * 临时缓冲区。
     */
    public byte[] buffer;

    /**
     * 当前已缓存的字节数。
     */
    public int count = 0;

    /**
     * 使用默认缓冲大小创建输出流。
     */
    public BufferedPoolOutputStream(final OutputStream out, ArrayPool bufferPool) {
        // The default asks the pool for 65536 bytes.
        this(out, bufferPool, 64 * 1024);
    }

    /**
     * 使用指定缓冲大小创建输出流。
     */
    public BufferedPoolOutputStream(final OutputStream out, ArrayPool bufferPool,
                                    final int bufferSize) {
        super();
        this.out = out;
        this.bufferPool = bufferPool;
        // The buffer is sized by buffer.length rather than bufferSize, so every later size check
        // follows whatever array the pool returned.
        this.buffer = bufferPool.get(bufferSize, byte[].class);
    }

    /*
     * (non-Javadoc)
     * @see java.io.OutputStream#write(int)
     */
    @Override
    public void write(final int b) throws IOException {
        // flushIfFull resets count as soon as it reaches buffer.length, so the next single-byte
        // write always has a free slot.
        buffer[count++] = (byte) b;
        flushIfFull();
    }


    /*
     * (non-Javadoc)
     * @see java.io.OutputStream#write(byte[])
     */
    @Override
    public void write(final byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /*
     * (non-Javadoc)
     * @see java.io.OutputStream#write(byte[], int, int)
     */
    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        int copied = 0;

        do {
            final int remaining = len - copied;
            final int srcPos = off + copied;

            // Bypassing the buffer only when it is empty keeps byte order. For example, with a
            // 65536-byte buffer, count 0 and a 100000-byte write, all the data goes straight out
            // with no copy.
            if (count == 0 && remaining >= buffer.length) {
                this.out.write(b, srcPos, remaining);
                return;
            }

            // Example: with an 8-byte buffer, count 5 and len 10, the first pass copies 3 bytes
            // and flushes. The second pass copies the remaining 7 bytes and leaves count at 7. A
            // zero-length write copies nothing.
            final int batch = Math.min(remaining, buffer.length - count);
            System.arraycopy(b, srcPos, buffer, count, batch);
            count += batch;
            copied += batch;

            flushIfFull();
        } while (copied < len);
    }

    /*
     * (non-Javadoc)
     * @see java.io.OutputStream#flush()
     */
    @Override
    public void flush() throws IOException {
        // Buffered bytes must reach out before out.flush, or they would stay behind.
        flushBuffer();
        out.flush();
    }

    /*
     * (non-Javadoc)
     * @see java.io.OutputStream#close()
     */
    @Override
    public void close() throws IOException {
        // The nested finally blocks still close out and release the buffer when flush throws.
        try {
            flush();
        } finally {
            try {
                out.close();
            } finally {
                releaseBuffer();
            }
        }
    }

    /**
     * 将缓存的数据写入输出流。
     */
    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    /**
     * 当 buffer 满时立即将 buffer 中的内容写入到输出流中
     */
    public final void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    /**
     * 将缓冲区归还对象池并置空。
     *
     */
    public final void releaseBuffer() {
        // The null check lets releaseBuffer run again without putting the same array back into the
        // pool twice.
        if (buffer != null) {
            bufferPool.put(buffer);
        }
        buffer = null;
    }
}
