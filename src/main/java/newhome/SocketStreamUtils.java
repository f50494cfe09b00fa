package newhome;

import java.io.InputStream;

public abstract class SocketStreamUtils {
    /**
     * Returns false whenever the error has no cause or no message.
     */
    public static final boolean isGetsockNameFailure(AssertionError error) {
        x27.i(error, "<this>");
        if (error.getCause() != null) {
            String message = error.getMessage();
            if (message != null ? vtd.a0(message, "getsockname failed", false, 2, null) : false) {
                return true;
            }
        }
        return false;
    }

    public static final ita asSource(InputStream stream) {
        x27.i(stream, "<this>");
        return new l07(stream);
    }
}
