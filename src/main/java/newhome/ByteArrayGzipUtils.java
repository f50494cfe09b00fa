/*
 * Compresses and decompresses whole byte arrays with GZIP, entirely in memory. Both methods copy
 * through a 4096-byte buffer into a ByteArrayOutputStream and return its contents. The finally
 * blocks close each stream in its own try, so a failing close is swallowed and neither hides the
 * result nor skips the other closes. Errors from the data itself still reach the caller as
 * IOException.
 */
package newhome;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class ByteArrayGzipUtils {
    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[4096];
            int count;
            // read returns -1 at the end of the input. An empty input skips the loop and still
            // yields a GZIP stream of header and trailer only.
            while ((count = byteArrayInputStream.read(buffer)) != -1) {
                gzipOutputStream.write(buffer, 0, count);
            }
            gzipOutputStream.flush();
            // finish writes the last deflated block and the trailer's CRC and length. It must run
            // before toByteArray, because the stream is only closed in finally, after the result
            // is taken.
            gzipOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            try {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (gzipOutputStream != null) {
                    gzipOutputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            // The constructor reads the GZIP header at once, so input that is not GZIP fails here
            // with an IOException.
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            int count;
            // Truncated compressed data ends with an EOFException rather than -1.
            while ((count = gzipInputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (gzipInputStream != null) {
                    gzipInputStream.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
