/*
 * Follows getCause links to the innermost throwable; for A caused by B caused by C it returns C,
 * and A with no cause returns A.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableUtils {
    public static final Throwable rootCause(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Throwable cause = throwable;
        while ((cause != null ? cause.getCause() : null) != null) {
            cause = cause.getCause();
        }
        return cause;
    }
}
