/*
 * Suspending lookup and clearing of a red-dot flag, keyed by a long id.
 */
package newhome;

import kotlin.coroutines.Continuation;

public interface RedDotRepository {
    Object clearRedDot(long id, Continuation continuation);

    Object hasRedDot(long id, Continuation continuation);
}
