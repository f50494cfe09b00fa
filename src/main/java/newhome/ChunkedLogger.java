/*
 * Logger wrapper that splits long messages into pieces before passing them to a delegate, so no
 * single delegate call gets more than chunkSize characters. log forwards every message to
 * writeChunked. writeChunked cuts each piece at chunkSize, unless the piece's first newline lies
 * at or beyond newlineThreshold. The mask constructor supplies defaults of 4000, 3000 and the
 * default Ktor logger.
 */
package newhome;

import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChunkedLogger implements Logger {
    public final int chunkSize;

    public final int newlineThreshold;

    public final Logger delegate;

    public ChunkedLogger(int chunkSize, int newlineThreshold, Logger delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.chunkSize = chunkSize;
        this.newlineThreshold = newlineThreshold;
        this.delegate = delegate;
    }

    // Logs the message in pieces of at most chunkSize, preferring to cut at a newline past newlineThreshold.
    public final void writeChunked(String message) {
        String remaining = message;
        while (remaining.length() > this.chunkSize) {
            String chunk = remaining.substring(0, this.chunkSize);
            Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
            // Only the first newline in the piece is checked. If it lies before the threshold, the
            // piece is cut hard at chunkSize, even when later newlines exist.
            int newlineIndex = StringsKt.indexOf(chunk, '\n', 0, false);
            int nextStart = this.chunkSize;
            if (newlineIndex >= this.newlineThreshold) {
                chunk = chunk.substring(0, newlineIndex);
                Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
                // Resuming one past the newline keeps it out of both pieces. Example with the
                // defaults: a first newline at 3500 logs 3500 characters, and the next piece
                // starts at 3501.
                nextStart = newlineIndex + 1;
            }
            this.delegate.log(chunk);
            remaining = remaining.substring(nextStart);
            Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
        }
        // The final tail, at most chunkSize long, is always logged once. An empty message
        // therefore produces one empty log call.
        this.delegate.log(remaining);
    }

    public ChunkedLogger(int chunkSize, int newlineThreshold, Logger delegate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 4000 : chunkSize, (mask & 2) != 0 ? 3000 : newlineThreshold, (mask & 4) != 0 ? LoggerJvmKt.getDEFAULT(Logger.Companion) : delegate);
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        writeChunked(message);
    }
}
