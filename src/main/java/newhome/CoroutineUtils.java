/*
 * Returns a new MapContextElement as a coroutine context element on each call.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineUtils {
    public static final CoroutineContext.Element createContext() {
        return new MapContextElement(null, 1, null);
    }
}
