/*
 * Checked exception that carries a message, an optional numeric errno and an optional cause.
 * getMessage returns the stored message field, which holds the same string that is also handed to
 * Throwable.
 */
package cn.evterel.app.feature.common.upload;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class UploadCdnException extends Exception {
    public static final int $stable = 8;

    /**
     * Null when the caller supplied no error number.
     */
    private final Integer errno;

    private final String message;

    // Bits 2 and 4 of the mask select the default (null) errno and cause.
    public UploadCdnException(String message, Integer errno, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 drops both values, giving (message, null, null), and mask 0 passes
        // errno and cause through unchanged.
        this(message, (mask & 2) != 0 ? null : errno, (mask & 4) != 0 ? null : cause);
    }

    public final Integer getErrno() {
        return this.errno;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    public UploadCdnException(String message, Integer errno, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.errno = errno;
    }
}
