/*
 * Ktor request view that exposes the call, the outgoing content, the URL, the method and the
 * attributes. Its coroutine context is the owning call's context, so coroutines launched in this
 * scope run in that call's context.
 */
package newhome;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Url;
import kotlinx.coroutines.CoroutineScope;

public interface HttpRequestContext extends io.ktor.http.HttpMessage, CoroutineScope {
    HttpClientCall getCall();

    io.ktor.http.content.OutgoingContent getContent();

    Url getUrl();

    HttpMethod getMethod();

    InstanceRegistry getAttributes();

    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return getCall().getCoroutineContext();
    }
}
