/*
 * Suspending load, submit and update operations on P2pSdkSession values, with the current state
 * exposed as a StateFlow.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public interface SessionController {
    Object load(Continuation continuation);

    Object submit(P2pSdkSession session, Continuation continuation);

    Object update(P2pSdkConfiguration configuration, P2pSdkSession session, Continuation continuation);

    StateFlow getState();
}
