/*
 * Takes a deep link for a site id and turns it into either a home-screen action or a one-time
 * notice. `start` checks the id, clears any pending notice and replaces the running job. That job
 * runs `runFlow` on a main-dispatcher scope: it waits for privacy consent to allow startup, then
 * for `awaitLogin`, then calls `repository.info`. The fetched item or the exception's errno picks
 * one outcome: navigate home and send an open-session intent, navigate home and send a
 * new-conversation intent, post a session-deleted notice through `state`, or only log. A posted
 * notice stays in `state` until `consume` is called or the 30 s reset job sets it back to
 * `IdleState`.
 */
package cn.evterel.app.feature.webapp

import org.koin.mp.KoinPlatform
import androidx.navigation.navOptions
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.feature.webapp.data.WebAppDataException
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.AppGraph
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeIntent
import newhome.NavigatorHolder
import newhome.UserSessionProvider
import newhome.WebAppApi
import org.koin.core.annotation.Single

/**
 * webapp 深链回端协调器（type=134）。
 *
 * 流程：
 * 1. 等隐私合规状态为 Granted 或 StartupReady
 * 2. 等身份确定；未登录则调起登录，并最多等 10min 拿到用户信息
 * 3. 查询站点详情：
 *      - 成功且 sessionId 非空 → 切回主页，打开对应对话
 *      - 成功但 sessionId 空 → 提示会话已删除
 *      - `errno=2200001`（站点不存在）→ 提示会话已删除
 *      - `errno=2200002`（非发布人）→ 切回主页，带预设 query 进新对话
 *      - 其它异常 → 仅记日志，保持当前页
 *
 * 提示通过 [state] 下发，UI 消费后调 [consume]；30s 未消费则自动丢弃。
 * 每次 [start] 都会先 cancel 上一次流程再重新 launch。
 */
@Single
class WebAppDeepLinkCoordinator(
    private val repository: WebAppApi,
) {
    /**
     * `SupervisorJob` stops one cancelled or failed child from cancelling the scope, so later
     * `start` calls can still launch here. `Main.immediate` starts launched work at once when the
     * caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * toast 过期重置计时器，每次 post 后启动 30s delay。
     */
    private var pendingResetJob: Job? = null

    /**
     * 飞行中的落点流程；新事件到达会 cancel 上一次再 launch 新一次。
     */
    private var runningJob: Job? = null

    /**
     * This field and `accountService` both resolve `UserSessionProvider` lazily from the global
     * Koin container, so neither is looked up until a run reaches `awaitLogin`.
     */
    private val accountStateProvider: UserSessionProvider by lazy {
        KoinPlatform.getKoin().get()
    }

    private val accountService: UserSessionProvider by lazy {
        KoinPlatform.getKoin().get()
    }

    /**
     * 用于遥控打开对话和新建对话。
     */
    private val leftSiderEventChannel: LeftSiderEventChannel by lazy {
        // It is first resolved inside `runFlow`, only after login has succeeded.
        KoinPlatform.getKoin().get()
    }

    /**
     * 对外暴露的 toast 状态，默认 Idle。
     */
    private val _state = MutableStateFlow<WebAppState>(WebAppState.IdleState.INSTANCE)
    /**
     * A read-only view that the UI collects; only this class writes to `_state`.
     */
    val state: StateFlow<WebAppState> = _state.asStateFlow()

    /**
     * 把已消费的状态重置回 IdleState。
     * 仅当 current 与当前 state 一致时才重置。
     */
    fun consume(current: WebAppState) {
        // The equality guard keeps a late `consume` for an older notice from wiping a newer state
        // set by `start` or `postPending`.
        if (_state.value == current) {
            _state.value = WebAppState.IdleState.INSTANCE
        }
    }

    /**
     * 深链回端入口。
     *
     * @param siteId      站点 id
     * @param url         webapp 地址（非发布人时作为新对话的预设 query）
     * @param rawUri      原始深链，用于日志
     */
    fun start(siteId: String, url: String, rawUri: String) {
        // Blank covers empty and whitespace-only ids. Returning here, before any cancellation,
        // leaves an earlier run and its notice untouched.
        if (siteId.isBlank()) {
            val logger = AppGraph.logger
            // Because the message is built inside the `if`, it is never interpolated when Warn is
            // below the configured minimum; every log call in this class follows the same pattern.
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, TAG, null, "type=134 siteId 为空，放弃本次深链回端")
            }
            return
        }
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, TAG, null, "type=134 深链回端启动 siteId=$siteId rawUri=$rawUri")
        }

        // 新事件优先：上一轮 toast 过期计时器 + 正在飞行都cancel
        pendingResetJob?.cancel()
        // Clearing the old notice keeps the UI from showing it while the new run is still waiting
        // on consent, login or the network.
        if (_state.value != WebAppState.IdleState.INSTANCE) {
            _state.value = WebAppState.IdleState.INSTANCE
        }
        // Cancelling interrupts the old run at its next suspension point, such as a flow `first`
        // or the login timeout. Navigation or intents it already sent stay in effect.
        runningJob?.cancel()
        runningJob = scope.launch {
            runFlow(siteId, url, rawUri)
        }
    }

    /**
     * 等身份确定后判断登录态；未登录则调起登录并等待用户信息出现。
     */
    private suspend fun awaitLogin(): Boolean {
        // 先等第一轮身份确定
        accountStateProvider.sessionRestored.first { it }
        // Checked only after sessionRestored emits true, so an unresolved session is not read as
        // logged out.
        if (accountStateProvider.isLoggedIn()) return true

        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, TAG, null, "type=134 未登录，先调起登录")
        }
        // The result of `login` is not checked; the wait below alone decides whether login counts
        // as done.
        accountService.login()

        // 用户迟迟不登录时最多等 10min
        val userInfo = withTimeoutOrNull(loginTimeoutMs) {
            // The first non-null account ends the wait with true. If none arrives within
            // `loginTimeoutMs`, `withTimeoutOrNull` gives null and `awaitLogin` returns false.
            accountStateProvider.accountFlow.first { it != null }
        }
        return userInfo != null
    }

    /**
     * The three steps run strictly in order, and each await can suspend for a long time, which is
     * why `start` replaces the job instead of queuing it.
     */
    private suspend fun runFlow(siteId: String, url: String, rawUri: String) {
        // 1. 合规先行
        PrivacyConsentManager.statusFlow.first { status ->
            status == PrivacyConsentStatus.Granted || status == PrivacyConsentStatus.StartupReady
        }
        // 2. 登录态确定（含极端慢路径兜底）
        if (!awaitLogin()) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, TAG, null, "type=134 未完成登录，放弃本次深链回端 $rawUri")
            }
            return
        }
        // 3. 详情查询
        val result = runCatching { repository.info(siteId) }
        // A non-null item takes the success branch below; when there is no item, the exception
        // decides the outcome further down.
        val item = result.getOrNull()
        if (item != null) {
            // 发布人：sessionId 缺失时按会话已删除处理，否则打开对应对话
            val sessionId = item.sessionId?.takeIf { it.isNotBlank() }
            if (sessionId == null) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(Severity.Warn, TAG, null, "type=134 发布人详情缺 sessionId，按会话已删除处理")
                }
                postPending(WebAppState.SessionDeletedNoticeState.INSTANCE)
                return
            }
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(
                    Severity.Info,
                    TAG,
                    null,
                    "type=134 发布人，打开对应对话 sessionId=$sessionId messageId=${item.messageId}",
                )
            }

            // If no navigator is bound, navigation is only logged and skipped, but the intent
            // below is still sent.
            navigateHomeForDeepLink()
            leftSiderEventChannel.send(
                HomeIntent.OpenSessionAtMessage(
                    sessionId,
                    item.messageId?.takeIf { it.isNotBlank() } ?: "",
                    item.projectId?.takeIf { it.isNotBlank() } ?: "",
                    "",
                    item.name,
                    null,
                )
            )
            return
        }

        // Any exception that is not a `WebAppDataException`, or no exception at all, maps to -1
        // and so reaches the `else` branch.
        val errno = (result.exceptionOrNull() as? WebAppDataException)?.errno ?: -1
        when (errno) {
            // 站点不存在：提示会话已删除并结束
            2200001 -> {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(Severity.Warn, TAG, null, "type=134 站点不存在，弹 toast 后结束 siteId=$siteId")
                }
                postPending(WebAppState.SessionDeletedNoticeState.INSTANCE)
            }
            // 非发布人：带预设 query 进新对话
            2200002 -> {
                // Blank parts are dropped before joining. With url "u" the query is "u 帮我做一个同款网页";
                // with a blank url it is just the phrase.
                val query = listOf(url, "帮我做一个同款网页")
                    .filter { it.isNotBlank() }
                    .joinToString(" ")
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(Severity.Info, TAG, null, "type=134 非发布人，带预设 query 进新对话 siteId=$siteId")
                }
                navigateHomeForDeepLink()
                leftSiderEventChannel.send(
                    HomeIntent.NewConversation(null, null, query, null, null, AskKukuFileSource.CloudDisk)
                )
            }
            else -> {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(
                        Severity.Warn,
                        TAG,
                        null,
                        "type=134 详情查询异常（errno=$errno），保持当前页 siteId=$siteId: ${result.exceptionOrNull()?.message}",
                    )
                }
            }
        }
    }

    /**
     * 切回主页；Navigator 未绑定时跳过。
     */
    private fun navigateHomeForDeepLink() {
        val nav = NavigatorHolder.INSTANCE.navigator
        if (nav == null) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, TAG, null, "落点导航跳过：Navigator 未绑定")
            }
            return
        }
        nav.navController.navigate(
            "home",
            navOptions {
                launchSingleTop = true
                // `launchSingleTop` avoids pushing a second home on top of an existing one.
                // `popUpTo` without `inclusive` removes every entry above the existing home but
                // keeps home itself.
                popUpTo("home")
            },
        )
    }

    /**
     * 下发一次性 toast 状态；30s 内仍未被消费则重置回 IdleState。
     */
    private fun postPending(pending: WebAppState) {
        _state.value = pending

        // The earlier timer must be cancelled because it compares against the same singleton.
        // Otherwise it would clear this new notice at the old deadline.
        pendingResetJob?.cancel()
        pendingResetJob = scope.launch {
            delay(pendingTimeoutMs)
            // If the notice was consumed or replaced during the delay, the current state is left
            // alone.
            if (_state.value == pending) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(
                        Severity.Info,
                        TAG,
                        null,
                        "type=134 toast 落点超时未消费（${pendingTimeoutMs}ms），丢弃 $pending",
                    )
                }
                _state.value = WebAppState.IdleState.INSTANCE
            }
        }
    }

    companion object {
        private const val TAG = "WebAppDeepLink"

        /** 用户迟迟不登录时的等待上限（10min）。 */
        private const val loginTimeoutMs = 10L * 60L * 1000L

        /** toast 未消费的自动丢弃时间（30s）。 */
        private const val pendingTimeoutMs = 30_000L
    }
}
