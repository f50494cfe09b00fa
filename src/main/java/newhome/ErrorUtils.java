/*
 * Reports whether a FreePointResponseDto carries an errno of 0 or -6, and rejects a null response.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorUtils {
    public static final boolean isTransientError(FreePointResponseDto response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return response.getErrno() == 0 || response.getErrno() == -6;
    }
}
