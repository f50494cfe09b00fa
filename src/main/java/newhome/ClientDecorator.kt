package newhome

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/**
 * Hooks that NetworkContext runs on every request and response of every client it builds
 * (common params, cookies, signature, Set-Cookie capture). Either hook may be absent.
 */
class ClientDecorator(
    val requestHook: (suspend (HttpRequestBuilder) -> Unit)? = null,
    val responseHook: (suspend (HttpResponse) -> Unit)? = null,
)
