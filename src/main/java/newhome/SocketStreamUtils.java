/*
 * Recognizes an AssertionError that has a cause and whose message mentions getsockname failed, and
 * wraps an InputStream as an okio Source.
 */
package newhome;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SocketStreamUtils {
    public static final boolean isGetsockNameFailure(AssertionError error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        if (error.getCause() != null) {
            String message = error.getMessage();
            // The match is case-sensitive, and a null message counts as no match.
            if (message != null ? StringsKt.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    public static final okio.Source asSource(InputStream stream) {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        return okio.Okio.source(stream);
    }
}
