/*
 * Static helpers for closing a Closeable while swallowing its errors, and for copying an input
 * stream to an output stream.
 */
package newhome;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        if (inputStream == null || outputStream == null) {
            return false;
        }
        // Copies in chunks of up to 4048 bytes until read returns -1, then returns true.
        byte[] buffer = new byte[4048];
        while (true) {
            try {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                } else {
                    return true;
                }
            } catch (IOException ignored) {
                // A read or write IOException returns false; bytes already written stay written,
                // and neither stream is closed here.
                return false;
            }
        }
    }
}
