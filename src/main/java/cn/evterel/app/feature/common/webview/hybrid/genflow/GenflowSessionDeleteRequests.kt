/*
 * Tracks at most one session delete that native code asks the web page to perform over a
 * registered FunctionInvoker channel. requestSessionDelete sends the request and suspends on two
 * deferreds, first accepted and then terminal. handleResult completes them only when channel,
 * request id, session id and channel generation all match the active request. Channel changes bump
 * channelGeneration or end the active request as Unknown, so reports from a replaced channel are
 * rejected.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import newhome.FunctionInvoker
import newhome.MethodNames
import kotlinx.serialization.json.buildJsonObject
import newhome.invoke
import kotlinx.serialization.json.put

/** 会话删除请求状态机：结果须与发起请求的 channel 匹配。 */
object GenflowSessionDeleteRequests {
    /**
     * generation snapshots channelGeneration so later results from a replaced channel fail to
     * match; closed marks a request that has its outcome but may still sit in activeRequest;
     * reconciling marks one ended by unregisterChannel.
     */
    private class PendingRequest(
        val requestId: String,
        val sessionId: String,
        val channel: FunctionInvoker,
        val generation: Long,
        val identityMatches: () -> Boolean,
        val accepted: CompletableDeferred<Unit> = CompletableDeferred(),
        val terminal: CompletableDeferred<SessionDeleteRequestResult> = CompletableDeferred(),
        var closed: Boolean = false,
        var reconciling: Boolean = false,
    )

    private val registeredChannels = mutableSetOf<FunctionInvoker>()
    private val busyState = MutableStateFlow(false)
    private var currentChannel: FunctionInvoker? = null
    /**
     * Raised when a different channel is set or the current one is unregistered.
     */
    private var channelGeneration = 0L
    private var activeRequest: PendingRequest? = null

    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    /** Whether a delete of [sessionId] is under way (the drawer opens no session being deleted). */
    fun isDeleting(sessionId: String): Boolean = activeRequest?.let { it.sessionId == sessionId && !it.closed } == true

    /**
     * Re-setting the same channel changes nothing; otherwise the active request ends as Unknown
     * first.
     */
    fun setChannel(channel: FunctionInvoker) {
        if (currentChannel === channel) return
        activeRequest?.let(::finishRequest)
        currentChannel = channel
        channelGeneration += 1
    }

    fun registerChannel(channel: FunctionInvoker) {
        registeredChannels.add(channel)
    }

    /**
     * A request on this channel is ended and marked reconciling so clearFinished can drop it.
     */
    fun unregisterChannel(channel: FunctionInvoker) {
        registeredChannels.remove(channel)
        if (currentChannel === channel) channelGeneration += 1
        activeRequest?.takeIf { it.channel === channel }?.let {
            it.reconciling = true
            finishRequest(it)
        }
    }

    fun clearChannel(channel: FunctionInvoker) {
        if (currentChannel !== channel) return
        activeRequest?.let(::finishRequest)
        currentChannel = null
    }

    fun cancelActive() {
        activeRequest?.let(::finishRequest)
    }

    /**
     * Only requests ended through unregisterChannel are removed here; other closed requests stay
     * in activeRequest.
     */
    fun clearFinished() {
        val request = activeRequest ?: return
        if (request.closed && request.reconciling) activeRequest = null
    }

    fun updateBusyState(channel: FunctionInvoker, requestId: String?, value: Boolean) {
        val request = activeRequest ?: return
        // Busy is updated only for the open active request on the same channel whose identity
        // check still passes.
        if (request.channel !== channel || requestId == null || request.requestId != requestId || request.closed) return
        if (!request.identityMatches()) return
        busyState.value = value
    }

    /**
     * Returns the id and clears busy only for a matching open request; null otherwise.
     */
    fun takeRequestId(channel: FunctionInvoker, requestId: String): String? {
        val request = activeRequest ?: return null
        if (request.channel !== channel || request.requestId != requestId || request.closed || !request.identityMatches()) return null
        busyState.value = false
        return request.requestId
    }

    fun handleResult(
        channel: FunctionInvoker,
        requestId: String,
        sessionId: String,
        status: String,
        errorCode: String,
    ): Boolean {
        val request = activeRequest ?: return false
        if (request.channel !== channel || request.requestId != requestId ||
            request.sessionId != sessionId || request.generation != channelGeneration || request.closed) return false
        if (!request.identityMatches()) {
            finishRequest(request)
            return false
        }
        // accepted ends only the first wait in requestSessionDelete; the request stays active for
        // its terminal status.
        if (status == "accepted") {
            request.accepted.complete(Unit)
            return true
        }
        // For example, status failed with errorCode result_unknown gives Unknown; an unrecognised
        // status returns false and changes nothing.
        val result = when (status) {
            "deleted" -> SessionDeleteRequestResult.Deleted
            "cancelled" -> SessionDeleteRequestResult.Cancelled
            "failed" -> if (errorCode == "result_unknown") SessionDeleteRequestResult.Unknown else SessionDeleteRequestResult.Failed
            else -> return false
        }
        request.accepted.complete(Unit)
        request.terminal.complete(result)
        busyState.value = false
        if (result == SessionDeleteRequestResult.Unknown) {
            // 结果未知时保留请求，仅标记为关闭。
            request.closed = true
        } else {
            activeRequest = null
        }
        return true
    }

    @OptIn(ExperimentalUuidApi::class)
    suspend fun requestSessionDelete(
        sessionId: String,
        identityMatches: () -> Boolean,
    ): SessionDeleteRequestResult {
        // A leftover request whose identity check now fails is ended and cleared before the Busy
        // check.
        activeRequest?.takeIf { !it.identityMatches() }?.let {
            finishRequest(it)
            activeRequest = null
        }
        if (activeRequest != null) return SessionDeleteRequestResult.Busy
        val channel = currentChannel ?: return SessionDeleteRequestResult.Unavailable
        if (channel !in registeredChannels || sessionId.isBlank() || !identityMatches()) {
            return SessionDeleteRequestResult.Unavailable
        }
        val request = PendingRequest(Uuid.random().toString(), sessionId, channel, channelGeneration, identityMatches)
        activeRequest = request
        busyState.value = true
        try {
            val method = MethodNames.next()
            val params = buildJsonObject {
                put("requestId", request.requestId)
                put("sessionId", sessionId)
                put("source", "sidebar")
            }
            channel.invoke(method, params, false)
            // 等待网页确认收到请求（15 秒）
            val accepted = withTimeoutOrNull(15_000L) {
                request.accepted.await()
                true
            }
            // A missing acknowledgement completes terminal with Unknown, so the next wait returns
            // at once instead of running five minutes.
            if (accepted != true) finishRequest(request)
            // 等待最终删除结果（5 分钟）
            return withTimeoutOrNull(300_000L) {
                request.terminal.await()
            } ?: finishRequest(request)
        } catch (cancelled: CancellationException) {
            // Caller cancellation still closes the request and clears busy before rethrowing.
            finishRequest(request)
            throw cancelled
        } catch (e: Exception) {
            // 其余异常一律按结果未知收尾。
            return finishRequest(request)
        }
    }

    /**
     * Closes the request, clears busy and completes both deferreds so a waiting
     * requestSessionDelete resumes; complete has no effect on an already completed deferred, so an
     * earlier result is kept. activeRequest is left as it is.
     */
    private fun finishRequest(request: PendingRequest): SessionDeleteRequestResult {
        request.closed = true
        busyState.value = false
        val result = SessionDeleteRequestResult.Unknown
        request.accepted.complete(Unit)
        request.terminal.complete(result)
        return result
    }
}
