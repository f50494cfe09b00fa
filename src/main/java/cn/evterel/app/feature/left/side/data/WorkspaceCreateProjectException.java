/*
 * Signals a failed project creation as an IllegalStateException that also carries an integer
 * errno, so callers can branch on the code. A null message makes the constructor throw.
 */
package cn.evterel.app.feature.left.side.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WorkspaceCreateProjectException extends IllegalStateException {
    public static final int $stable = 8;
    private final int errno;

    public WorkspaceCreateProjectException(int errno, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errno = errno;
    }

    public final int getErrno() {
        return this.errno;
    }
}
