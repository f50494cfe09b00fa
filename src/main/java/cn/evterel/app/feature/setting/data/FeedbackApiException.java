/*
 * A checked exception that pairs an integer error number with a non-null message.
 */
package cn.evterel.app.feature.setting.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FeedbackApiException extends Exception {
    public static final int $stable = 8;
    private final int errno;
    private final String message;

    public FeedbackApiException(int errno, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errno = errno;
        this.message = message;
    }

    public final int getErrno() {
        return this.errno;
    }

    /**
     * Returns the stored field, which holds the same message that was passed to super, so it is
     * never null.
     */
    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
