/*
 * Immutable pair of an fh6 response and the Throwable that caused the failure; the constructor
 * rejects null for either one.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResponse {

    public final fh6 response;

    public final Throwable cause;

    public FailedResponse(fh6 response, Throwable cause) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.response = response;
        this.cause = cause;
    }
}
