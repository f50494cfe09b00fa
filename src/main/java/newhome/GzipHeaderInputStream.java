/*
 * Base64-decodes the wrapped stream and rewrites header bytes so the output begins with the gzip
 * magic 0x1F 0x8B. The two flags are shared by single-byte and bulk reads, so once a byte has been
 * rewritten it is left alone.
 */
package newhome;

import android.util.Base64InputStream;

import java.io.IOException;
import java.io.InputStream;

public class GzipHeaderInputStream extends Base64InputStream {
    public boolean firstByteFixed;
    public boolean secondByteFixed;

    public GzipHeaderInputStream(InputStream inputStream, int i) {
        super(inputStream, i);

        this.firstByteFixed = false;
        this.secondByteFixed = false;
    }

    @Override
    public int read() throws IOException {
        // At end of stream super.read returns -1, which matches neither value and passes through
        // unchanged.
        int data = super.read();

        // Restores the gzip magic bytes 0x1F 0x8B from their substituted values.
        if (!firstByteFixed && data == 0x75) {
            data = 0x1F;
            firstByteFixed = true;
        } else if (!secondByteFixed && data == 0x7b) {
            data = 0x8b;
            secondByteFixed = true;
        }

        return data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int readCount = super.read(buffer, offset, length);

        // The first bulk read that returns at least two bytes has the bytes at offset and offset+1
        // overwritten with the magic, whatever was decoded there. It sets only firstByteFixed. A
        // result of -1, 0 or 1 leaves the flag unset, so the next read tries again.
        if (!firstByteFixed && readCount >= 2) {
            buffer[offset] = 0x1F;
            buffer[offset + 1] = (byte) 0x8B;
            firstByteFixed = true;
        }

        return readCount;
    }
}
