/*
 * Keeps a push stream open over one HTTP POST that answers with server-sent events, and reconnects
 * until the server or the caller stops it. start launches connectLoop in the injected scope, and
 * connectLoop calls runConnectionOnce once per attempt. runConnectionOnce passes the event-stream
 * body to readFrames, which groups lines into frames for handleEvent. handleEvent turns frames
 * into Msg values on an unbounded channel, and a separate consumer coroutine invokes onConnected,
 * onPush and onOffline in arrival order, so slow callbacks never block reading. Each attempt
 * yields a ConnectionOutcome that decides between stopping, reconnecting at once or waiting
 * backoffDelay; job is the only mutable state, shared by start and stop.
 */
package cn.evterel.app.shared.kukupush

import newhome.AppGraph
import cn.evterel.app.foundation.network.sse.createClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.date.getTimeMillis
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.ErrnoResponse
import newhome.KukuPushConnectedData
import newhome.PushEnvelope
import newhome.PushPayload

/**
 * 推送长连接：SSE 风格读帧 + 指数退避重连。
 *
 * 连接指纹：POST /api/genflowprosse/call，Header `clienttype` / `version`，Body [KukuPushConnectBody] JSON。
 * 收到 `close` 帧或建流前 errno=-6 不再重连；`error` 帧：已稳定运行 10s 则立即重连，否则退避；
 * 连接异常 / EOF / 读超时一律退避重连。
 */
class KukuPushConnection(
    private val scope: CoroutineScope,
    private val connectBodyProvider: () -> KukuPushConnectBody?,
    private val onConnected: suspend () -> Unit,
    private val onPush: suspend (PushPayload) -> Unit,
    private val onOffline: suspend (PushPayload) -> Unit,
) {
    /** 当前连接协程；[start] 时启动，[stop] 时取消。 */
    private var job: Job? = null

    /**
     * 重连主循环 + 投递协程。同时运行：
     * - 重连循环（本协程直执行）：按 [ConnectionOutcome] 决定停/立即/退避重连；
     * - 投递协程（launch）：消费通道逐帧投递，业务处理不阻塞读帧。
     * 循环结束（含异常）后关闭通道并取消投递协程。
     */
    private suspend fun connectLoop() = coroutineScope {
        // Unlimited capacity means trySend in emit succeeds while the channel is open, so frames
        // are not dropped when callbacks lag behind reading.
        val events = Channel<Msg>(capacity = Channel.UNLIMITED)
        // A callback that throws fails this child and therefore the enclosing coroutineScope,
        // which ends the whole reconnect loop.
        val consumer = launch {
            for (msg in events) {
                when (msg) {
                    Msg.TokenSuccess -> onConnected()
                    is Msg.Push -> onPush(msg.payload)
                    is Msg.TokenFailure -> onOffline(msg.payload)
                }
            }
        }

        try {
            // Counts consecutive unstable attempts to pick the backoff; it is reset only by a
            // stable run.
            var attempt = 0
            while (true) {
                coroutineContext.ensureActive()
                // provider 返回 null 时本轮不建连，结束循环。
                val body = connectBodyProvider()
                if (body == null) {
                    AppGraph.logger.e(tag = "KukuPush") { "建连缺少 device_id(cuid)，放弃本轮" }
                    // Returning ends connectLoop, so the job completes and a later start can
                    // launch a new loop.
                    return@coroutineScope
                }

                var connected = false
                val connStart = getTimeMillis()
                val outcome = try {
                    // emit wraps trySend so the non-suspending handleEvent can hand off messages.
                    runConnectionOnce(body, emit = { events.trySend(it) }, markConnected = { connected = true })
                } catch (ce: CancellationException) {
                    // Rethrown so that stop() ends the loop instead of being turned into a backoff
                    // retry.
                    throw ce
                } catch (t: Throwable) {
                    AppGraph.logger.e(throwable = t, tag = "KukuPush") { "连接异常，准备退避重连" }
                    ConnectionOutcome.RECONNECT_BACKOFF
                }

                // Stable needs a connected frame and at least 10 s since this attempt began, e.g.
                // connected at 2 s and error at 12 s is stable, but error at 8 s is not.
                val stable = connected && (getTimeMillis() - connStart) >= 10_000
                if (stable) attempt = 0

                when (outcome) {
                    ConnectionOutcome.STOP -> {
                        AppGraph.logger.i(tag = "KukuPush") { "收到停止信号(close/-6)，不再重连" }
                        return@coroutineScope
                    }
                    ConnectionOutcome.RECONNECT_IMMEDIATE -> {
                        if (stable) {
                            AppGraph.logger.i(tag = "KukuPush") { "server_shutdown，立即重连" }
                            // Skips the delay entirely; attempt was already reset to 0 above.
                            continue
                        }
                        // 未稳定运行时按退避重连。
                        val delayMs = backoffDelay(attempt)
                        // Incremented after computing the delay, so the first retry uses attempt 0
                        // and the log shows a 1-based count.
                        attempt++
                        AppGraph.logger.i(tag = "KukuPush") { "error 帧但未稳定运行，退避 ${delayMs}ms 后第 $attempt 次重连" }
                        delay(delayMs)
                    }
                    ConnectionOutcome.RECONNECT_BACKOFF -> {
                        val delayMs = backoffDelay(attempt)
                        attempt++
                        AppGraph.logger.i(tag = "KukuPush") { "退避 ${delayMs}ms 后第 $attempt 次重连" }
                        delay(delayMs)
                    }
                }
            }
        } finally {
            // Closing first rejects further sends; cancelling the consumer then discards any
            // messages still queued.
            events.close()
            consumer.cancel()
        }
    }

    /**
     * 单次连接：建 HTTP 长连读 SSE 帧流，返回 [ConnectionOutcome]。
     * 非 2xx 退避重连；响应不是事件流时解析 errno，-6 停止，否则退避重连。
     */
    private suspend fun runConnectionOnce(
        body: KukuPushConnectBody,
        emit: (Msg) -> Unit,
        markConnected: () -> Unit,
    ): ConnectionOutcome {
        // A fresh client for each attempt, always closed in the finally below.
        val client = createClient()
        val jsonBody = json.encodeToString(KukuPushConnectBody.Companion.serializer(), body)
        return try { client.preparePost("/api/genflowprosse/call") {
            accept(ContentType.Text.EventStream)
            contentType(ContentType.Application.Json)
            setBody(jsonBody)
            // 连接指纹：clienttype / version 走 Header，deviceId(cuid) 走 Body。
            header("clienttype", body.clientType)
            body.clientVersion?.let { header("version", it) }
            // 长连接为无界流：放开请求/连接超时，收包阻塞/EOF 由 readFrames 的 withTimeoutOrNull 判定重连。
            timeout { requestTimeoutMillis = Long.MAX_VALUE; connectTimeoutMillis = Long.MAX_VALUE }
        }.execute { response ->
            if (!response.status.isSuccess()) {
                AppGraph.logger.e(tag = "KukuPush") { "建连 HTTP ${response.status}，退避重连" }
                // The value returned from execute becomes the outcome of this attempt.
                return@execute ConnectionOutcome.RECONNECT_BACKOFF
            }
            val contentType = response.contentType()
            // A 2xx reply without an event-stream content type is read as an error body carrying
            // errno.
            if (contentType == null || !contentType.match(ContentType.Text.EventStream)) {
                // 不是事件流：解析 errno，-6 停止，否则退避重连
                val text = response.bodyAsText()
                // A body that does not parse gives a null errno, which falls through to backoff.
                val errno = runCatching { json.decodeFromString(ErrnoResponse.serializer(), text).errno }.getOrNull()
                AppGraph.logger.e(tag = "KukuPush") { "建流前失败 errno=$errno" }
                return@execute if (errno == -6) ConnectionOutcome.STOP else ConnectionOutcome.RECONNECT_BACKOFF
            }
            // Reading happens inside execute so the response stays open for the whole stream.
            readFrames(response.bodyAsChannel(), emit, markConnected)
        } } finally {
            client.close()
        }
    }

    /**
     * 逐帧读取 SSE 帧流，直至连接关闭或失败，返回 [ConnectionOutcome]。
     * 每行读取用 [withTimeoutOrNull] 包：窗口默认 30s，`connected` 帧把窗口切到 heartbeatInterval×3s；
     * 窗口内无帧或 EOF → [ConnectionOutcome.RECONNECT_BACKOFF]。
     * `event:` / `data:` 行累积，空行 flush 一帧交 [handleEvent]。
     */
    private suspend fun readFrames(
        channel: ByteReadChannel,
        emit: (Msg) -> Unit,
        markConnected: () -> Unit,
    ): ConnectionOutcome {
        // Used until a connected frame supplies a heartbeat-based window.
        var watchdogMs: Long = 30_000L
        val dataBuf = StringBuilder()
        var pendingEvent: String? = null
        while (true) {
            coroutineContext.ensureActive()
            // The LineRead wrapper keeps EOF (line null) distinct from a timeout (result null).
            val line = withTimeoutOrNull(watchdogMs) { LineRead(channel.readUTF8Line()) }
            if (line == null) { // 窗口内无帧：视为后端已断
                AppGraph.logger.i(tag = "KukuPush") { "${watchdogMs}ms 无帧，读超时重连" }
                return ConnectionOutcome.RECONNECT_BACKOFF
            }
            val l = line.line
            when {
                l == null -> {
                    AppGraph.logger.i(tag = "KukuPush") { "连接 EOF，重连" }
                    return ConnectionOutcome.RECONNECT_BACKOFF
                }
                // A blank line closes a frame; a frame with data but no event line is silently
                // dropped.
                l.isEmpty() -> { // 帧边界 flush
                    val data = dataBuf.toString()
                    dataBuf.clear()
                    // Cleared per frame so an event type never leaks into the next frame.
                    val type = pendingEvent; pendingEvent = null
                    if (type != null) {
                        // The lambda runs only for connected frames; a non-null outcome ends
                        // readFrames and this connection.
                        handleEvent(type, data, emit) { newWatchdog ->
                            watchdogMs = newWatchdog
                            markConnected()
                        }?.let { return it }
                    }
                }
                // A second event line in the same frame overwrites the first.
                l.startsWith("event:") -> pendingEvent = l.substring("event:".length).trim()
                // Several data lines are appended with no separator, each with only leading
                // whitespace trimmed.
                l.startsWith("data:") -> dataBuf.append(l.substring("data:".length).trimStart())
            }
        }
    }

    /**
     * 分发一帧。`connected` 把看门狗窗口延到 heartbeatInterval×3s 并触发 1 次补拉；`ping` 心跳；
     * `kukupush` 投递 push/offline；`error` 返回立即重连；`close` 停止。非致命帧返回 null。
     */
    private fun handleEvent(
        event: String,
        data: String,
        emit: (Msg) -> Unit,
        onHeartbeat: (Long) -> Unit,
    ): ConnectionOutcome? = when (event) {
        "connected" -> {
            // 看门狗窗口 = heartbeat_interval(秒)×3；缺失或非正数时为 30s。
            val heartbeatInterval = runCatching {
                // The envelope's data field is itself a JSON string, decoded a second time.
                json.decodeFromString(PushEnvelope.serializer(), data).data?.let {
                    json.decodeFromString(KukuPushConnectedData.Companion.serializer(), it).heartbeatInterval
                }
            }.getOrNull()
            // E.g. a heartbeat of 15 gives 45 000 ms; zero, negative, missing or unparseable
            // values give 30 000 ms.
            onHeartbeat(if (heartbeatInterval != null && heartbeatInterval > 0) heartbeatInterval * 3_000L else 30_000L)
            AppGraph.logger.i(tag = "KukuPush") { "connected heartbeat=${heartbeatInterval}s，补拉 list" }
            // Each connected frame emits one TokenSuccess, so onConnected runs after every
            // reconnect.
            emit(Msg.TokenSuccess) // 交投递协程消费，不在读帧协程里直调 onConnected
            null
        }
        "ping" -> null
        "error" -> ConnectionOutcome.RECONNECT_IMMEDIATE
        "close" -> {
            AppGraph.logger.i(tag = "KukuPush") { "收到 close，不重连" }
            ConnectionOutcome.STOP
        }
        "kukupush" -> {
            val wire = runCatching { json.decodeFromString(PushEnvelope.serializer(), data) }.getOrNull()
            // If either decode fails the frame is logged and skipped while the connection keeps
            // reading.
            val payload = wire?.data?.let { runCatching { json.decodeFromString(PushPayload.serializer(), it) }.getOrNull() }
            if (wire != null && payload != null) when (wire.subType) {
                "push" -> emit(Msg.Push(payload)) // 投递协程 → onPush
                "offline" -> emit(Msg.TokenFailure(payload)) // 投递协程 → onOffline
                else -> AppGraph.logger.i(tag = "KukuPush") { "未知 kukupush sub_type=${wire.subType}" }
            } else AppGraph.logger.e(tag = "KukuPush") { "kukupush 帧解析失败" }
            // Null tells readFrames to keep the connection going.
            null
        }
        else -> null
    }

    /** 包一层读到的行，使 EOF（line 为 null）与 [withTimeoutOrNull] 超时返回的 null 区分开。 */
    private class LineRead(val line: String?)

    /** 指数退避：前 3 次 1s，之后 2s 翻倍封 30s，加 0–1s 抖动。 */
    private fun backoffDelay(attempt: Int): Long {
        val base = when {
            // Attempts 0 to 2 wait 1 s plus jitter.
            attempt < 3 -> 1_000L
            else -> (2_000L shl minOf(attempt - 3, 4)).coerceAtMost(30_000L)
        }
        /**
         * Shift capped at 4: attempt 3 gives 2 000, 4 gives 4 000, 5 gives 8 000, 6 gives 16 000,
         * 7 and later 32 000 clamped to 30 000; jitter adds 0 to 999 ms.
         */
        return base + Random.nextLong(0, 1_000)
    }

    /** 启动后台连接（幂等）：已有活跃连接时直接返回，否则在注入的 [scope] 中启动重连循环。 */
    fun start() {
        // A loop that has ended, through STOP, a null body or a callback failure, is inactive, so
        // start relaunches it.
        if (job?.isActive == true) return
        job = scope.launch { connectLoop() }
    }

    /** 停止后台连接。 */
    fun stop() {
        // Cancel does not wait; connectLoop's finally closes the channel as the job unwinds.
        job?.cancel()
        job = null
    }

}
