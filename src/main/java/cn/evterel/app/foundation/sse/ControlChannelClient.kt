package cn.evterel.app.foundation.sse

import io.ktor.sse.ServerSentEvent
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import newhome.AppGraph
import newhome.ControlEventHub
import newhome.ControlMessage
import newhome.SseConnectBody
import newhome.SseEnvironment
import newhome.SseFrameLogger

/**
 * The control stream's connection: one SSE stream under this device's [clientId], kept open while
 * connected and reopened after a failure (1 s for the first tries, then backing off to 30 s; the
 * longest wait while the device saves power). A 401 or 403 stops it until connect() is called
 * again. Frames: an SSE event named heartbeat/ping, connected, reconnect, close or error is a
 * control frame; any other frame's data is a JSON object whose type and sub_type name a
 * ControlServerEvent and whose data goes to that event's listeners.
 */
class ControlChannelClient(
    private val scope: CoroutineScope,
    private val eventHub: ControlEventHub,
    private val environment: SseEnvironment,
    private val transport: SseTransport = SseTransport(),
) {
    val clientId: String = UUID.randomUUID().toString()

    private val state = MutableStateFlow(SseConnectionState.DISCONNECTED)
    val connectionState: StateFlow<SseConnectionState> = state

    private val mutex = Mutex()
    private var job: Job? = null
    private var frameCount = 0L

    private class FrameStop(val action: FrameAction) : Exception()

    suspend fun connect() = mutex.withLock {
        if (job?.isActive == true) return@withLock
        job = scope.launch { runConnection() }
    }

    suspend fun disconnect() = mutex.withLock {
        job?.cancelAndJoin()
        job = null
        state.value = SseConnectionState.DISCONNECTED
    }

    /** Drops the current attempt or wait and opens the stream again at once. */
    suspend fun reconnect() {
        disconnect()
        connect()
    }

    private suspend fun runConnection() {
        var attempt = 0
        while (currentCoroutineContext().isActive) {
            state.value = if (attempt == 0) SseConnectionState.CONNECTING else SseConnectionState.RECONNECTING
            val outcome = try {
                transport.open(
                    connection = SseConnectBody(clientId, SseDeviceType.ANDROID.code, null, null),
                    onOpen = {
                        state.value = SseConnectionState.CONNECTED
                        attempt = 0
                    },
                    onFrame = { frame ->
                        val action = handleFrame(frame)
                        if (action != FrameAction.CONTINUE) throw FrameStop(action)
                    },
                )
                // The server ended the stream: open it again right away.
                ConnectionOutcome.IMMEDIATE
            } catch (stop: FrameStop) {
                when (stop.action) {
                    FrameAction.DISCONNECT -> ConnectionOutcome.STOP
                    FrameAction.RECONNECT_NOW -> ConnectionOutcome.IMMEDIATE
                    else -> ConnectionOutcome.BACKOFF
                }
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (error: Throwable) {
                SseReconnectKt.resolveOutcome(error)
            }
            when (outcome) {
                ConnectionOutcome.STOP -> {
                    state.value = SseConnectionState.DISCONNECTED
                    return
                }
                ConnectionOutcome.IMMEDIATE -> attempt = 1
                ConnectionOutcome.BACKOFF -> {
                    attempt++
                    state.value = SseConnectionState.RECONNECTING
                    delay(if (environment.isPowerSaving) MAX_DELAY_MILLIS else SseReconnectKt.reconnectDelay(attempt))
                }
            }
        }
    }

    private fun handleFrame(frame: ServerSentEvent): FrameAction {
        val kind = classify(frame)
        // Every frame goes to the debug log, token values masked.
        SseFrameLogger.logRawFrame(++frameCount, kind, frame.event, frame.id, frame.data)
        return when (kind) {
            FrameKind.EMPTY, FrameKind.HEARTBEAT, FrameKind.CONNECTED -> FrameAction.CONTINUE
            FrameKind.RECONNECT -> FrameAction.RECONNECT_NOW
            FrameKind.CLOSE -> FrameAction.DISCONNECT
            FrameKind.ERROR -> FrameAction.RETRY
            FrameKind.MALFORMED -> {
                AppGraph.logger.w(tag = "SseChannel") { "${kind.label}: ${frame.data?.take(200)}" }
                FrameAction.CONTINUE
            }
            FrameKind.BUSINESS -> {
                parseMessage(frame.data)?.let(eventHub::dispatch)
                FrameAction.CONTINUE
            }
        }
    }

    private fun classify(frame: ServerSentEvent): FrameKind {
        when (frame.event?.lowercase()) {
            "heartbeat", "ping" -> return FrameKind.HEARTBEAT
            "connected" -> return FrameKind.CONNECTED
            "reconnect" -> return FrameKind.RECONNECT
            "close" -> return FrameKind.CLOSE
            "error" -> return FrameKind.ERROR
        }
        if (frame.data.isNullOrBlank()) return FrameKind.EMPTY
        return if (parseMessage(frame.data) != null) FrameKind.BUSINESS else FrameKind.MALFORMED
    }

    private fun parseMessage(data: String?): ControlMessage? {
        val frame = runCatching { Json.parseToJsonElement(data.orEmpty()) as? JsonObject }.getOrNull() ?: return null
        val type = (frame["type"] as? JsonPrimitive)?.content ?: return null
        val subType = (frame["sub_type"] as? JsonPrimitive)?.content ?: return null
        return ControlMessage(type, subType, frame["data"] as? JsonObject, frame, clientId)
    }

    private companion object {
        const val MAX_DELAY_MILLIS = 30_000L
    }
}
