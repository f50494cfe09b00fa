/*
 * GZIP-compresses everything written to it and also computes an MD5 over the uncompressed bytes
 * written between beginDigest and endDigest. The expected call order is beginDigest, writes,
 * endDigest, then finishDigest. The state field is 0 when idle, 1 while digesting and 2 when
 * finished.
 */
package newhome;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

public class DigestGzipOutputStream extends GZIPOutputStream {
    public static final boolean debugEnabled = SdkProxy.isEnabled();
    public StringBuilder debugLog;
    public MessageDigest digest = null;
    public int state = 0;
    /**
     * Counts the bytes of every array write, whether digested or not, and only beginDigest resets
     * it to 0.
     */
    public int bytesWritten = 0;

    public DigestGzipOutputStream(OutputStream stream) throws IOException {
        super(stream);
    }

    public byte[] finishDigest() {
        MessageDigest md = this.digest;
        byte[] result;
        // Returns null unless endDigest has run and an MD5 instance exists. MessageDigest.digest
        // also resets the instance for the next round.
        if (md != null && this.state == 2) {
            result = md.digest();
        } else {
            result = null;
        }

        return result;
    }

    public String getDebugLog() {
        StringBuilder log = this.debugLog;
        String result;
        if (log != null) {
            result = log.toString();
        } else {
            result = "";
        }

        return result;
    }

    public final void initDigest() {
        if (this.digest == null) {
            try {
                this.digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        MessageDigest md = this.digest;
        if (md != null) {
            md.reset();
        }

    }

    public void beginDigest() {
        this.state = 1;
        this.bytesWritten = 0;
        if (debugEnabled) {
            this.debugLog = new StringBuilder();
        }

    }

    public void endDigest() {
        this.state = 2;
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int length) throws IOException {
        super.write(buffer, offset, length);
        this.bytesWritten += length;
        if (this.state == 1) {
            // A leading ':' (58) in the first digested chunk is not part of the digest
            if (buffer[offset] == 58 && this.digest == null) {
                ++offset;
                --length;
            }

            if (this.digest == null) {
                this.initDigest();
            }

            MessageDigest md = this.digest;
            // If MD5 could not be obtained, data is still compressed but not digested, and
            // finishDigest returns null.
            if (md == null) {
                return;
            }

            md.update(buffer, offset, length);
            if (debugEnabled) {
                // The debug text decodes the digested bytes with the platform default charset.
                this.debugLog.append(new String(buffer, offset, length));
            }
        }

    }
}
