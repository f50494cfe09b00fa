/*
 * Callback contract exposing a coroutine context and receiving one untyped result.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
