/*
 * Returns a throwable unchanged if it is checked; null, RuntimeException or Error instead raises
 * IllegalArgumentException.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckedExceptions {
    public static Throwable requireChecked(Throwable th) {
        if (!(th != null && !(th instanceof RuntimeException) && !(th instanceof Error))) throw new IllegalArgumentException("Not a checked exception: " + th);
        return th;
    }
}
