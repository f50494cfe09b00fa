/*
 * Copies character streams. copyTo moves a Reader into a Writer in buffer-sized chunks, and
 * readText collects a whole Reader into a String through the defaulting copyTo$default.
 */
package newhome;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReaderUtils {
    public static final long copyTo(Reader reader, Writer out, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        char[] buffer = new char[bufferSize];
        int charsRead = reader.read(buffer);
        long charsCopied = 0L;
        // Loops until read returns a negative value, which signals end of stream. The returned
        // total counts every character written.
        for (; charsRead >= 0; charsRead = reader.read(buffer)) {
            out.write(buffer, 0, charsRead);
            charsCopied += (long) charsRead;
        }
        return charsCopied;
    }

    public static long copyTo$default(Reader reader, Writer writer, int bufferSize, int mask, Object marker) throws IOException {
        // Bit 2 of mask selects the default size. readText passes mask 2, so (2 & 2) != 0 and 8192
        // replaces its placeholder 0.
        return copyTo(reader, writer, (mask & 2) != 0 ? 8192 : bufferSize);
    }

    public static final String readText(Reader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        StringWriter buffer = new StringWriter();
        copyTo$default(reader, buffer, 0, 2, null);
        String stringWriter = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringWriter, "toString(...)");
        return stringWriter;
    }
}
