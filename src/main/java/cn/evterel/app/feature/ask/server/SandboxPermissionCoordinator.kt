/*
 * Turns sandbox permission requests from the control stream into one popup at a time, and sends
 * the user's decision back over the same stream. Incoming requests go from the stream listener
 * through parsing, de-duplication by invoke cookie and the pending queue, then to the popup held
 * by PermissionState. The active request and the pending queue are shared by the listener path,
 * the show-condition collector and respond. start must run before any request is handled, and stop
 * cancels both listeners and drops every unanswered request without replying.
 */
package cn.evterel.app.feature.ask.server

import androidx.compose.runtime.snapshotFlow
import cn.evterel.app.feature.ask.AskPermissionDecision
import cn.evterel.app.feature.ask.AskPermissionSource
import cn.evterel.app.foundation.sse.ControlClientEvent
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.Cancellable
import newhome.ControlEventContext
import newhome.ControlUplinkContext
import newhome.CurrentSessionStore
import newhome.HomeVisibility
import newhome.PermissionState
import newhome.SandboxPermissionRequest
import newhome.orPlaceholder
import newhome.parseInvokeRequest
import newhome.permissionDecisionValue
import newhome.readString
import newhome.trackAuthPanelClick
import newhome.trackAuthPanelDisplay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * 沙箱主动授权协调器。
 *
 * 将 [ControlServerEvent.PANEL_PERMISSION_REQUEST] 请求转换为授权弹窗展示，
 * 并通过 [ControlClientEvent.PANEL_PERMISSION_RESULT] 控制事件回执决策结果。
 *
 * 授权弹窗仅在输入框可见且会话匹配时展示；展示条件不再满足时收起当前弹窗，
 * 并把请求挂回队列头部，条件恢复后按原顺序展示。
 *
 * - 控制结果通过 [ControlStreamService.sendEvent] 上行；
 */
class SandboxPermissionCoordinator(
    private val stream: ControlStreamService,
    private val state: PermissionState,
    private val scope: CoroutineScope,
    private val uplinkContextProvider: (SandboxPermissionRequest) -> ControlUplinkContext,
) {
    /** 当前展示中的请求；当前无展示请求时为 null。 */
    private var activeRequest: SandboxPermissionRequest? = null

    /** 等待展示的请求队列。 */
    private val pendingRequests = ArrayDeque<SandboxPermissionRequest>()

    /**
     * Handle returned by the stream listener registration; while it is non-null, start returns
     * early and registers nothing again.
     */
    private var listenerJob: Cancellable? = null

    /** 监听会话与输入框显隐以联动弹窗展示的协程任务。 */
    private var collectJob: Job? = null

    /** 启动入站请求监听。 */
    fun start() {
        if (listenerJob != null) return
        listenerJob = stream.addServerEventListener(ControlServerEvent.PANEL_PERMISSION_REQUEST) { _, un ->
            onRequest(un)
        }
        // 根据当前会话、输入框可见性与弹窗显示状态联动授权弹窗展示。
        collectJob = scope.launch {
            // The popup's own visibility is part of the key even though the collector ignores it,
            // so closing the popup also re-runs showNextRequest. A missing session becomes an
            // empty string, and matchesSession lets every request match that.
            val showCondition = combine(
                CurrentSessionStore.session.map { it?.sessionId ?: "" },
                HomeVisibility.inputVisible,
                snapshotFlow { state.isVisible },
            ) { visibleSessionId, visible, popupVisible -> Triple(visibleSessionId, visible, popupVisible) }
                .distinctUntilChanged()
            // collectLatest cancels a running onShowConditionChanged when a newer combination
            // arrives, which includes its 300 ms wait.
            showCondition.collectLatest {
                val (sessionId, visible, _) = it
                onShowConditionChanged(sessionId, visible)
            }
        }
        AppGraph.logger.i(tag = TAG) { "已注册沙箱授权请求监听" }
    }

    /** 停止监听并清空队列，未决请求随之丢弃。 */
    fun stop() {
        listenerJob?.cancel()
        listenerJob = null
        collectJob?.cancel()
        collectJob = null
        // For example, two queued requests plus one on screen give a count of 3.
        val dropped = pendingRequests.size + if (activeRequest != null) 1 else 0
        pendingRequests.clear()
        activeRequest = null
        state.dismiss()
        if (dropped > 0) {
            AppGraph.logger.w(tag = TAG) { "页面销毁，丢弃 $dropped 条未决策的授权请求" }
        }
    }

    private fun currentSessionId(): String =
        CurrentSessionStore.session.value?.sessionId ?: ""

    /** 当前会话为空白时任意请求均匹配，否则要求会话一致。 */
    private fun String.matchesSession(currentSessionId: String): Boolean =
        currentSessionId.isBlank() || this == currentSessionId

    /**
     * A request that cannot be parsed is only logged. A parsed one is queued inside scope rather
     * than on the listener's call path.
     */
    private fun onRequest(un: ControlEventContext) {
        val request = parseInvokeRequest(un, stream.channelId)
        if (request == null) {
            logIgnoredRequest(un)
            return
        }
        scope.launch { enqueue(request) }
    }

    private fun logIgnoredRequest(un: ControlEventContext) {
        val data = un.message.data
        // These fields are read only for the log line; any missing one ends up empty and is
        // printed as a placeholder.
        val sessionId = un.resolveValue(keys = listOf("current_session_id", "session_id")).orEmpty()
        val targetClientSessionId = data?.let { readString(it, "receiver_client_session_id") }.orEmpty()
        val invokeCookie = data?.let { readString(it, "invoke_cookie") }.orEmpty()
        AppGraph.logger.w(tag = TAG) {
            "授权请求已忽略: sessionId=${sessionId.orPlaceholder()} invokeCookie=${invokeCookie.orPlaceholder()} 目标端=${targetClientSessionId.orPlaceholder()} 本端=${stream.channelId}"
        }
    }

    /**
     * If cookie "c1" is already on screen or waiting in the queue, a second "c1" is dropped.
     * Otherwise the request joins the end of the queue.
     */
    private fun enqueue(request: SandboxPermissionRequest) {
        // 按 invoke_cookie 去重。
        if (activeRequest?.invokeCookie == request.invokeCookie ||
            pendingRequests.any { it.invokeCookie == request.invokeCookie }
        ) {
            AppGraph.logger.d(tag = TAG) { "重复的授权请求，已忽略: cookie=${request.invokeCookie}" }
            return
        }
        pendingRequests.addLast(request)
        showNextRequest()
    }

    /**
     * 展示条件联动：输入框可见且会话匹配才展示授权弹窗；条件不满足时收起当前弹窗，
     * 并把它挂回队列头部，条件恢复后按原顺序展示。
     */
    private suspend fun onShowConditionChanged(sessionId: String, inputVisible: Boolean) {
        val current = activeRequest
        // If the shown request belongs to session "A" and the current session is "B", or the input
        // box is hidden, canShow is false. A blank current session matches any request.
        val canShow = current != null && inputVisible && current.sessionId.matchesSession(sessionId)
        if (current != null && !canShow) {
            // 收起展示并挂回队列头部，不回传结果。
            AppGraph.logger.i(tag = TAG) {
                "展示条件不再满足，收起授权弹窗并挂起: cookie=${current.invokeCookie} 请求会话=${current.sessionId} 当前会话=${sessionId.orPlaceholder()} 输入框可见=$inputVisible"
            }
            activeRequest = null
            state.dismiss()
            // The withdrawn request goes back to the front of the queue, so it is tried first once
            // the conditions hold again. No result is sent for it.
            pendingRequests.addFirst(current)
        }
        // 短暂等待后再尝试展示下一个请求。
        delay(300L)
        showNextRequest()
    }

    /** 用户在弹窗上做出决策，回执决策结果。 */
    fun respond(decision: AskPermissionDecision) {
        // activeRequest is cleared before dismiss, so that showNextRequest and the collector,
        // which both need it to be null, can bring up the next request.
        val current = activeRequest
        if (current == null) {
            // 无待决请求时仅关闭弹窗，不上报结果。
            AppGraph.logger.w(tag = TAG) { "已选择授权但没有待决策的请求，只关闭弹窗" }
            state.dismiss()
            return
        }
        activeRequest = null
        state.dismiss()
        trackAuthPanelClick(
            "",
            current.sessionId,
            decision.permissionDecisionValue(),
        )

        // 切换到下一个待展示的请求。
        showNextRequest()

        // The uplink context is resolved right away for the answered request, before the send is
        // launched.
        val uplinkContext = uplinkContextProvider(current)
        scope.launch {
            val data = buildJsonObject {
                put("current_session_id", current.sessionId)
                put("invoke_cookie", current.invokeCookie)
                put("decision", decision.sandboxCode)
                put("receiver_client_session_id", current.senderClientSessionId)
            }
            val result = stream.sendEvent(
                event = ControlClientEvent.PANEL_PERMISSION_RESULT,
                data = data,
                uplinkContext = uplinkContext,
                sessionId = current.sessionId,
            )
            // A null send result is only logged. The request has already left the queue and the
            // popup, so nothing is retried.
            if (result == null) {
                AppGraph.logger.w(tag = TAG) { "授权结果回执失败: cookie=${current.invokeCookie}" }
            } else {
                AppGraph.logger.i(tag = TAG) { "授权结果已回执: ${decision.protocolValue}" }
            }
        }
    }

    /** 输入框可见且当前无展示弹窗时，从队列取首个匹配当前会话的请求展示。 */
    private fun showNextRequest() {
        // Nothing is shown while a request is active, while the input box is hidden, or while the
        // popup is still visible.
        if (activeRequest != null || !HomeVisibility.inputVisible.value || state.isVisible) return
        val sessionId = currentSessionId()
        // 队列中可能混有非当前会话的请求：跳过它们，展示首个匹配当前会话的请求。
        val index = pendingRequests.indexOfFirst { it.sessionId.matchesSession(sessionId) }
        // If no queued request matches the current session, all of them stay queued for a later
        // condition change.
        if (index < 0) return
        val next = pendingRequests.removeAt(index)
        activeRequest = next
        // A blank description is passed on as null.
        state.show(next.description.takeUnless { it.isBlank() }, AskPermissionSource.ControlStream)
        AppGraph.logger.i(tag = TAG) { "弹出沙箱授权弹窗: method=${next.method}, risk=${next.riskLevel}, session=${next.sessionId}" }
        trackAuthPanelDisplay("", next.sessionId)
    }

    private companion object {
        /**
         * Log tag used by every message from this coordinator.
         */
        const val TAG = "AskSandboxPermission"
    }
}
