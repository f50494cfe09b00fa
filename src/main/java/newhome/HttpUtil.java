package newhome;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Helpers of the request bodies (FileRequestBody): the default charset, a quiet close and an array
 * range check.
 */
public final class HttpUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private HttpUtil() {
    }

    /** Closes the resource, ignoring null and any exception but a RuntimeException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset..offset+count lies within 0..arrayLength. */
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
