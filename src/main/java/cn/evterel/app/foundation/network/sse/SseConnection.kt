package cn.evterel.app.foundation.network.sse

import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import newhome.LineHolder
import newhome.SseEvent
import kotlin.time.Duration

// Server-Sent Events connection helpers: client config plus line-oriented frame parsing.

/** HTTP client for long-lived SSE streams: the shared client with unlimited timeouts and retries disabled. */
fun createClient(): HttpClient =
    NetworkContext.instance.globalClient.config {
        install(HttpTimeout) {
            // Long.MAX_VALUE keeps a long-lived stream from being cut by connect or request
            // timeouts.
            connectTimeoutMillis = Long.MAX_VALUE
            requestTimeoutMillis = Long.MAX_VALUE
        }
        install(HttpRequestRetry) {
            // Reconnection is handled by the loop in sseEvents, so the client itself must not
            // retry.
            maxRetries = 0
        }
    }

/**
 * Reads the response body as SSE frames, emitting each complete event.
 *
 * - Frames are delimited by a blank line; a frame is emitted only if it carries data or an event name.
 * - `data:` lines are concatenated with `\n` inside one frame; empty data is passed on as null.
 * - `event:`, `id:`, `retry:` set the corresponding fields of the emitted [SseEvent].
 * - A line without a value (just `data`) is treated as `data: ` (empty string value).
 * - Comment lines (starting with `:`) are ignored.
 *
 * Emits [SseEvent] in order; returns when the server closes the stream and throws
 * if no line arrives within [idleTimeout].
 */
private suspend fun ProducerScope<SseEvent>.readEvents(
    channel: ByteReadChannel,
    idleTimeout: Duration,
    emit: suspend (SseEvent) -> Unit,
) {
    var data = StringBuilder()
    var event: String? = null
    var id: String? = null
    var retryMs: Long? = null

    while (isActive) {
        // The holder tells a closed stream (null line) apart from a timeout (null holder).
        val read = withTimeoutOrNull(idleTimeout) {
            LineHolder(channel.readUTF8Line())
        } ?: error("SSE read idle exceeded $idleTimeout")
        // A null line means the server closed the stream; returning lets the caller reconnect.
        val line = read.line ?: return

        when {
            line.isEmpty() -> {
                if (data.isNotEmpty() || event != null) {
                    // A frame with only an event name is emitted with null data.
                    emit(SseEvent(data.toString().ifEmpty { null }, event, id, retryMs))
                }
                // All fields reset per frame, so an id applies only to the frame that carried it.
                data = StringBuilder()
                event = null
                id = null
                retryMs = null
            }

            line.startsWith(":") -> {
            }

            else -> {
                val colon = line.indexOf(':')
                val field: String
                val value: String
                if (colon == -1) {
                    field = line
                    value = ""
                } else {
                    field = line.substring(0, colon)
                    // Only one leading space is dropped, so "data:  x" keeps " x".
                    value = line.substring(colon + 1).removePrefix(" ")
                }
                when (field) {
                    "data" -> {
                        // The separator goes only between lines: "data: a" then "data: b" gives
                        // "a\nb".
                        if (data.isNotEmpty()) data.append('\n')
                        data.append(value)
                    }

                    "event" -> {
                        event = value
                    }

                    "id" -> {
                        id = value
                    }

                    "retry" -> {
                        // A non-numeric retry value becomes null rather than failing.
                        retryMs = value.toLongOrNull()
                    }

                    else -> {
                        Logger.withTag("SseConnection").d { "ignore unknown SSE field: $field" }
                    }
                }
            }
        }
    }
}

/**
 * Shared SSE event loop: connects via [client] to [path], decorates the request
 * via [configureRequest] (given the last received event id), parses events and
 * reconnects whenever the stream ends or fails, until cancellation or an
 * [SseUnauthorizedException].
 */
fun sseEvents(
    client: HttpClient,
    path: String,
    configureRequest: HttpRequestBuilder.(lastEventId: String?) -> Unit,
): Flow<SseEvent> = channelFlow {
    var consecutiveFailures = 0
    var lastEventId: String? = null

    while (isActive) {
        try {
            client.prepareGet(path) {
                accept(ContentType.Text.EventStream)
                header(HttpHeaders.CacheControl, "no-cache")
                configureRequest(lastEventId)
            }.execute { response ->
                val status = response.status
                if (!status.isSuccess()) {
                    when (status) {
                        HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> throw SseUnauthorizedException(status.value)
                        else -> error("SSE handshake failed with status ${status.value}")
                    }
                }

                // Reset only once the handshake succeeds, so a streak counts only back-to-back
                // failed connections.
                consecutiveFailures = 0
                // With an infinite idle timeout, withTimeoutOrNull never yields null, so a silent
                // stream stays open rather than failing.
                readEvents(response.bodyAsChannel(), Duration.INFINITE) { event ->
                    event.id?.let { lastEventId = it }
                    send(event)
                }
            }
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            // Rethrown first because the Throwable catch below would otherwise swallow
            // cancellation and keep the loop reconnecting.
            throw cancelled
        } catch (unauthorized: SseUnauthorizedException) {
            // Auth rejection ends the flow for the collector instead of triggering another
            // reconnect.
            throw unauthorized
        } catch (t: Throwable) {
            // A client that validates responses throws on a 401/403 before the handshake check
            // above sees it; that rejection ends the flow too.
            val rejectedStatus = (t as? ResponseException)?.response?.status
            if (rejectedStatus == HttpStatusCode.Unauthorized || rejectedStatus == HttpStatusCode.Forbidden) {
                throw SseUnauthorizedException(rejectedStatus.value)
            }
            Logger.withTag("SseConnection").w { "SSE stream broken: ${t.message}" }
        }

        // After cancellation, leave without counting a failure or reconnecting.
        if (!isActive) return@channelFlow
        consecutiveFailures++
    }
}
