/*
 * Opens a POST server-sent-events stream to a fixed relative path. onOpen is called once the
 * session starts, then each incoming event goes to onFrame until the stream ends.
 */
package cn.evterel.app.foundation.sse

import io.ktor.client.HttpClient
import io.ktor.client.plugins.retry
import io.ktor.client.plugins.sse.sse
import io.ktor.client.plugins.timeout
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.sse.ServerSentEvent
import newhome.ClientFactory
import newhome.SseConnectBody

/**
 * Built on first use, so no client is created unless the default provider is called.
 */
private val defaultClient: HttpClient by lazy { ClientFactory.create() }

/**
 * The default provider shares one client across all open calls.
 */
class SseTransport(
    private val clientProvider: () -> HttpClient = { defaultClient }
) {
    suspend fun open(
        connection: SseConnectBody?,
        onOpen: suspend () -> Unit,
        onFrame: suspend (ServerSentEvent) -> Unit
    ) {
        clientProvider().sse(
            request = {
                method = HttpMethod.Post
                url("/wenchain/genflowpro/sse/msgexchange")
                contentType(ContentType.Application.Json)
                setBody(connection)
                timeout {
                    // Long.MAX_VALUE timeouts keep a long-lived stream from being cut for idleness
                    // or total duration.
                    requestTimeoutMillis = Long.MAX_VALUE
                    socketTimeoutMillis = Long.MAX_VALUE
                }
                retry {
                    // A failed connection is not retried here; the failure surfaces to the caller
                    // of open instead.
                    noRetry()
                }
            },
            block = {
                onOpen()
                incoming.collect(FrameCollector(onFrame))
            }
        )
    }
}
