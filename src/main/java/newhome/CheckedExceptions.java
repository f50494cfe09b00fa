package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckedExceptions {
    /**
     * Accepts only a non-null throwable that is neither a RuntimeException nor an Error, and
     * returns it unchanged.
     */
    public static Throwable requireChecked(Throwable th) {
        Intrinsics.checkArgument(th != null && !(th instanceof RuntimeException) && !(th instanceof Error), "Not a checked exception: " + th);
        return th;
    }
}
