package newhome;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.coroutines.Continuation;

public interface SuspendRequestHandler {
    /**
     * Suspending handler in continuation-passing form. The returned object is either the result or
     * a suspension marker.
     */
    Object handle(HttpRequestBuilder request, Continuation continuation);
}
