package cn.evterel.app.feature.webapp.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WebAppDataException extends Exception {
    public static final int $stable = 8;
    private final int errno;

    // Bit 2 of the mask means "default errno (-1)", bit 4 means "no cause given".
    public WebAppDataException(String message, int errno, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2 substitutes errno -1 and mask 4 drops the cause. For example, mask 6 gives errno
        // -1 with a null cause.
        this(message, (mask & 2) != 0 ? -1 : errno, (mask & 4) != 0 ? null : cause);
    }

    /** Kotlin callers' forms of the defaults above: errno -1, no cause. */
    public WebAppDataException(String message) {
        this(message, -1, null);
    }

    public WebAppDataException(String message, int errno) {
        this(message, errno, null);
    }

    public final int getErrno() {
        return this.errno;
    }

    public WebAppDataException(String message, int errno, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errno = errno;
    }
}
