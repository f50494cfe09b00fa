/*
 * Static helpers that read a stream into a string or byte array, copy one stream to another or to
 * a file, and close resources without throwing. None of them closes the input stream passed in; an
 * output stream they open themselves is closed in a finally block.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.pass.face.platform.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;

public abstract class StreamUtils {
    public static String readToString(InputStream stream) throws IOException {
        return readToString(stream, null);
    }

    /**
     * Throws IllegalArgumentException for a null stream; a null or empty charset name falls back
     * to the file.encoding system property, or "utf-8" if that is unset.
     */
    public static String readToString(InputStream stream, String charsetName) throws IOException {
        if (stream == null) {
            throw new IllegalArgumentException("stream may not be null.");
        }
        String charset = charsetName;
        if (TextUtils.isEmpty(charsetName)) {
            charset = System.getProperty("file.encoding", "utf-8");
        }

        // The reader is not closed here, so the caller still owns and must close the stream.
        Reader reader = new InputStreamReader(stream, charset);
        StringWriter writer = new StringWriter();
        char[] buffer = new char[4096];

        while (true) {
            int read = reader.read(buffer);
            // Stops on any non-positive count, which includes the -1 end-of-stream marker.
            if (read <= 0) {
                return writer.toString();
            }

            writer.write(buffer, 0, read);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close failures are only printed, never rethrown.
                e.printStackTrace();
            }
        }
    }

    public static void copyToFile(InputStream inputStream, File file) throws IOException {
        FileOutputStream outputStream = null;
        try {
            outputStream = FileUtils.openNewFileOutput(file);
            copy(inputStream, outputStream);
        } finally {
            // Runs even when copy throws, so the file stream is closed while the IOException still
            // reaches the caller.
            closeQuietly(outputStream);
        }
    }

    /**
     * Copies in 1024-byte chunks until end of stream; neither stream is flushed or closed.
     */
    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bytes = new byte[1024];
        int length;
        while ((length = inputStream.read(bytes)) != -1) {
            outputStream.write(bytes, 0, length);
        }
    }

    public static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            copy(inputStream, outputStream);
            return outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures are reported by returning null rather than throwing, so callers must
            // check for null.
            return null;
        } finally {
            closeQuietly(outputStream);
        }
    }
}
