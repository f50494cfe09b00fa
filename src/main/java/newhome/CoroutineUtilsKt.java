/*
 * Two static coroutine helpers: one wraps a context in a named dispatcher when a name is given,
 * and the other rejects parallelism levels below one.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineUtilsKt {
    public static final CoroutineContext namedOrThis(CoroutineContext context, String str) {
        if (str != null) {
            return new kotlinx.coroutines.internal.NamedDispatcher(context, str);
        }
        return context;
    }

    public static final void checkParallelism(int i) {
        if (i >= 1) {
            return;
        }
        throw new IllegalArgumentException("Expected positive parallelism level, but got " + i);
    }
}
