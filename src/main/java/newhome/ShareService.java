/*
 * Contract for starting, cancelling and observing shares, each keyed by a request id.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ShareService {
    Flow observe(String requestId);

    Object share(String requestId, String nativeChannel, Continuation continuation);

    Object cancel(String requestId, Continuation continuation);
}
