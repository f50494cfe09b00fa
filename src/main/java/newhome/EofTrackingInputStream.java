/*
 * Wraps another InputStream and forwards reads, skips and close to it. available() reports a large
 * constant until any read returns -1, and 0 after that. Every read overload passes its result
 * through checkEndOfStream, the only place the available field changes, and nothing sets it back
 * once it is 0.
 */
package newhome;

import java.io.IOException;
import java.io.InputStream;

public final class EofTrackingInputStream extends InputStream implements AutoCloseable {

    public final InputStream source;
    public int available;

    public EofTrackingInputStream(InputStream source) {
        this.source = source;
        this.available = 1073741824;
    }

    // Reports a fixed large estimate until the end of the stream has been seen.
    @Override
    public int available() {
        return this.available;
    }

    /**
     * Returns input unchanged. Only -1 counts as end of stream: a read(byte[]) result of 0 leaves
     * the estimate alone.
     */
    public final int checkEndOfStream(int input) {
        if (input == -1) {
            this.available = 0;
        }
        return input;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // Closing the source does not change available.
        this.source.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        return checkEndOfStream(this.source.read());
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        // Skips are not tracked, so skipping to the end leaves available() at its large value
        // until a read sees -1.
        return this.source.skip(j);
    }

    @Override // java.io.InputStream
    public int read(byte[] b) throws IOException {
        return checkEndOfStream(this.source.read(b));
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        return checkEndOfStream(this.source.read(b, off, len));
    }
}
