/*
 * Coordinates one share-driven session copy at a time and exposes its progress through a StateFlow
 * of SessionState plus a failure counter. start launches runCopyFlow, which waits for the
 * readiness gate, ensures a logged-in account (opening login if needed), calls copySession and, on
 * success, sends a Copied event and runs the caller's callback. consumeSessionReady later returns
 * the state to Idle after a 2000 ms hold. All work runs in one main-thread scope, and a new start
 * cancels the previous run.
 */
package cn.evterel.app.feature.common.share.copysession

import newhome.AppGraph
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.ubc.UbcLaunchSource
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.UserSessionProvider as AccountService
import newhome.CopySessionEvent
import newhome.PlatformParams
import newhome.SessionCopier
import newhome.CopySessionResponse
import newhome.UserSessionProvider
import cn.evterel.app.foundation.sse.SseDeviceType
import org.koin.core.annotation.Single
import org.koin.core.context.GlobalContext

/**
 * share 回端转存流程编排（单例），流程状态用 SessionState 表示。
 */
@Single
class ShareSessionCopyCoordinator(
    private val api: SessionCopier,
) {
    /**
     * Resolved lazily from the Koin global context on first access, so Koin must be started before
     * any method touches these fields; accountService resolves the same UserSessionProvider type
     * through an import alias.
     */
    private val accountStateProvider: UserSessionProvider by lazy { GlobalContext.get().get() }
    private val accountService: AccountService by lazy { GlobalContext.get().get() }
    private val controlStreamService: ControlStreamService by lazy { GlobalContext.get().get() }
    private val copySessionEventChannel: CopySessionEventChannel by lazy { GlobalContext.get().get() }
    private val platform = PlatformParams()

    /**
     * SupervisorJob keeps one failed or cancelled launch from cancelling the scope, and
     * Main.immediate runs state updates on the main thread, without a redispatch when already
     * there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Typical path: Idle → Preparing → (Idle while the login page is up) → Preparing → Copying →
     * SessionReady → Idle.
     */
    private val _state = MutableStateFlow<SessionState>(SessionState.Idle.INSTANCE)
    val state: StateFlow<SessionState> = _state.asStateFlow()
    /**
     * StateFlow drops a value equal to the current one, so a counter (0 → 1 → 2) gives collectors
     * a fresh emission for every failure, even repeated ones.
     */
    private val _copyFailedTick = MutableStateFlow(0)
    val copyFailedTick: StateFlow<Int> = _copyFailedTick.asStateFlow()
    /**
     * Holds only the copy flow started by start; the delayed reset in consumeSessionReady is not
     * tracked here.
     */
    private var runningJob: Job? = null

    /**
     * 等到 sessionRestored，确认 isLoggedIn：
     *  - 已登录 → 返回 true；
     *  - 未登录 → 收起 loading 并调起登录页，等登录完成后返回 true；超时返回 false。
     */
    private suspend fun awaitLogin(): Boolean {
        println("[1360] awaitLogin enter sessionRestored=${accountStateProvider.sessionRestored.value} isLoggedIn=${accountStateProvider.isLoggedIn()}")
        // Suspends until restore finishes, so isLoggedIn is read against the restored account.
        accountStateProvider.sessionRestored.first { it }
        println("[1360] sessionRestored 收口 isLoggedIn=${accountStateProvider.isLoggedIn()} uid=${accountStateProvider.currentAccount()?.userId} ukBlank=${accountStateProvider.currentAccount()?.uk.isNullOrBlank()}")
        if (accountStateProvider.isLoggedIn()) {
            println("[1360] 已登录，直接继续 copysession")
            return true
        }
        AppGraph.logger.i(tag = "ShareSessionCopy") { "未登录，先调起登录" }
        println("[1360] 判定未登录，收起 loading 调起登录页")
        // Hides loading while the login page is shown.
        _state.value = SessionState.Idle.INSTANCE
        accountService.login()
        // 10 * 60_000 ms is 600,000 ms, or ten minutes; withTimeoutOrNull yields null on timeout,
        // which maps to false.
        val loggedIn = withTimeoutOrNull(10 * 60_000L) {
            accountStateProvider.accountFlow.first { it != null }
            true
        } ?: false
        println("[1360] 登录等待结束 loggedIn=$loggedIn uid=${accountStateProvider.currentAccount()?.userId} ukBlank=${accountStateProvider.currentAccount()?.uk.isNullOrBlank()}")
        if (loggedIn) {
            // Only the success path restores Preparing; on false, runCopyFlow sets Idle itself.
            _state.value = SessionState.Preparing.INSTANCE
        }
        return loggedIn
    }

    private suspend fun runCopyFlow(shareId: String, readinessGate: Flow<Boolean>, onCopySuccess: () -> Unit) {
        // Nothing else happens until the gate emits true.
        readinessGate.first { it }
        println("[1360] readinessGate 放行，进入 Preparing")
        _state.value = SessionState.Preparing.INSTANCE

        if (!awaitLogin()) {
            AppGraph.logger.w(tag = "ShareSessionCopy") { "未完成登录，放弃本次回端转存" }
            println("[1360] awaitLogin=false，放弃本次回端转存")
            _state.value = SessionState.Idle.INSTANCE
            return
        }

        _state.value = SessionState.Copying.INSTANCE
        val versionCode = SseDeviceType.ANDROID.code
        val flow = api.copySession(shareId, versionCode, platform.getDeviceIdentifier(), controlStreamService.channelId)
        // Only the first emission of the returned flow is used.
        val result = flow.first()
        // Any result that is not ApiSuccess, or one with no session, counts as a failure here.
        val data = (result as? ApiResult.ApiSuccess<CopySessionResponse>)?.data?.session
        if (data == null || data.sessionId.isBlank()) {
            AppGraph.logger.w(tag = "ShareSessionCopy") { "copysession 失败，收起 loading：${result.message}" }
            println("[1360] copysession 失败：${result.message}")
            _state.value = SessionState.Idle.INSTANCE
            // Failure ends at Idle plus a counter bump, so observers can tell a failure apart from
            // a plain end of flow.
            _copyFailedTick.value++
            return
        }

        AppGraph.logger.i(tag = "ShareSessionCopy") {
            "copysession 成功 sessionId=${data.sessionId} replyId=${data.replyId}"
        }
        println("[1360] copysession 成功 sessionId=${data.sessionId}")
        // The event is sent before the callback, so listeners receive it even if the callback
        // throws.
        copySessionEventChannel.send(CopySessionEvent.Copied(data.sessionId, data.replyId, shareId))
        // Callback exceptions are logged and swallowed so the state still reaches SessionReady;
        // CancellationException is rethrown so cancelling runningJob still stops the coroutine.
        try {
            onCopySuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(tag = "ShareSessionCopy") { "copysession 成功后回首页导航失败：${e.message}" }
        }
        // Stays in SessionReady until consumeSessionReady is called with this sessionId.
        _state.value = SessionState.SessionReady(data.sessionId, data.replyId)
        // loading 在 consumeSessionReady 中延时收起。
    }

    /** 用户已打开新转存会话：保留一段时间后收起 loading。 */
    fun consumeSessionReady(sessionId: String) {
        // Calls made in any other state, or for a different session id, are ignored.
        val ready = _state.value as? SessionState.SessionReady ?: return
        if (ready.sessionId != sessionId) return
        AppGraph.logger.i(tag = "ShareSessionCopy") {
            "新会话已打开，loading 保留 2000ms 后收起 sessionId=$sessionId"
        }
        scope.launch {
            delay(2000)
            // 期间状态若已变化则放弃
            val current = _state.value
            // Rechecks after the delay, because a new start may have changed the state in the
            // meantime.
            if (current is SessionState.SessionReady && current.sessionId == ready.sessionId) {
                AppGraph.logger.i(tag = "ShareSessionCopy") {
                    "loading 保留期结束，结束回端转存流程 sessionId=$sessionId"
                }
                _state.value = SessionState.Idle.INSTANCE
            }
        }
    }

    /**
     * 回端转存入口。
     *
     * 流程：share_id 为空则放弃；否则等 readinessGate 放行 → 确认登录（未登录则调起登录）
     * → 调 copysession → 成功后发送转存事件并回调 onCopySuccess。
     */
    fun start(type: Int, shareId: String, readinessGate: Flow<Boolean>, onCopySuccess: () -> Unit) {
        AppGraph.logger.i(tag = "ShareSessionCopy") { "backToKukuApp: type($type)  share_id($shareId)" }
        println("[1360] coordinator start(entry) type=$type shareIdBlank=${shareId.isBlank()}")
        // isBlank also rejects whitespace-only ids, and nothing is launched for them.
        if (shareId.isBlank()) {
            AppGraph.logger.w(tag = "ShareSessionCopy") { "share_id 为空，放弃本次回端转存" }
            println("[1360] coordinator share_id 为空，放弃本次回端")
            return
        }
        // 先记下回端渠道
        UbcLaunchSource.INSTANCE.setSource("share")
        println("[1360] start type=$type shareIdBlank=${shareId.isBlank()} sessionRestored=${accountStateProvider.sessionRestored.value} isLoggedIn=${accountStateProvider.isLoggedIn()} uid=${accountStateProvider.currentAccount()?.userId} ukBlank=${accountStateProvider.currentAccount()?.uk.isNullOrBlank()}")
        // Cancels the previous run before launching, so at most one copy flow updates state at a
        // time.
        runningJob?.cancel()
        runningJob = scope.launch { runCopyFlow(shareId, readinessGate, onCopySuccess) }
    }
}
