package newhome;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public abstract class SocketStreamUtils {
    /**
     * Returns false whenever the error has no cause or no message.
     */
    public static final boolean isGetsockNameFailure(AssertionError error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        if (error.getCause() != null) {
            String message = error.getMessage();
            if (message != null ? vtd.a0(message, "getsockname failed", false, 2, null) : false) {
                return true;
            }
        }
        return false;
    }

    public static final ita asSource(InputStream stream) {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        return new l07(stream);
    }
}
