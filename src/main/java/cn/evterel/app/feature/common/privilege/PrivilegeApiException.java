/*
 * Checked exception that carries a numeric errno next to its message, so callers can branch on the
 * code rather than the text. The message is kept in its own non-null field and getMessage returns
 * it, so it never yields null, and a null message fails construction.
 */
package cn.evterel.app.feature.common.privilege;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PrivilegeApiException extends Exception {
    public static final int $stable = 8;
    private final int errno;

    @NotNull
    private final String message;

    public PrivilegeApiException(int errno, @NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errno = errno;
        this.message = message;
    }

    public final int getErrno() {
        return this.errno;
    }

    @Override // java.lang.Throwable
    @NotNull
    public String getMessage() {
        return this.message;
    }
}
