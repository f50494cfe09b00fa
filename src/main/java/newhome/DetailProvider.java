package newhome;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style signature where the continuation carries the caller's resumption.
 */
public interface DetailProvider {
    /**
     * @param continuation the coroutine continuation
     * @return the result
     */
    Object detail(Continuation continuation);
}
