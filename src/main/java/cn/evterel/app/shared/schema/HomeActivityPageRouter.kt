/*
 * Routes a home-screen activity entry to a schema dispatch. Operation pages become an app
 * operation schema carrying the encoded URL. Schema pages are dispatched directly or, when login
 * is required, after a login wait on a main-thread coroutine. Every path ends in dispatchSchema,
 * which parses the string with SchemaParser and sends the RouterManager result either to
 * SchemaLinkDispatcher or to a log line. The only shared mutable state is routeJob, which keeps at
 * most one pending login wait alive.
 */
package cn.evterel.app.shared.schema

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import co.touchlab.kermit.Severity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import newhome.UserSessionProvider
import newhome.DeepLinkResult
import newhome.RoutePage
import newhome.SchemaLinkDispatcher
import newhome.SchemaParser
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.flow.first

/**
 * 首页"活动入口"的页面路由器。
 *
 * 处理两种入口的跳转：
 * 1. [RoutePage.Operation]：构造 operation schema（type=106 + 编码后的 url，按需追加 needLogin=1）后分发。
 * 2. [RoutePage.Schema]：直接分发原生 schema；需要登录时先等待登录完成。
 *
 * schema 由 [SchemaParser] 解析，再经 [RouterManager] 决定处理分支。
 */
internal object HomeActivityPageRouter {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later login waits
     * can still start; Main.immediate runs the coroutine without a redispatch when the caller is
     * already on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** URL 协议头。 */
    private const val APP_SCHEME = "sampleapp"
    /** URL host。 */
    private const val APP_HOST = "sampleapp.example"

    /** operation 活动页类型值（type=106）。*/
    private const val OPERATION_TYPE_AD_WEBVIEW = 106

    /** 登录结果等待上限（10 分钟）。*/
    private const val LOGIN_TIMEOUT_MS = 10 * 60 * 1000L

    /** 最近一次等待登录的 job，新订阅前取消旧的，避免登录结果串到错误 schema。*/
    private var routeJob: Job? = null

    /**
     * 处理活动分支的入口页面。
     *
     * @param page 活动入口的 [RoutePage]。
     * @param isVirtualActivity 是否需要登录：operation 链路追加 needLogin=1，原生 schema 则先等待登录。
     */
    fun openPage(
        page: RoutePage,
        isVirtualActivity: Boolean,
    ) {
        // For an Operation page the login flag only adds needLogin=1 to the built schema and no
        // login wait happens here, unlike the Schema branch.
        when (page) {
            is RoutePage.Operation -> {
                // 构建完整 schema（含 type=106 + url）后分发。
                val schema = buildOperationUri(page.url, isVirtualActivity)
                dispatchSchema(schema)
            }
            is RoutePage.Schema -> {
                val schema = page.schema
                if (isVirtualActivity) {
                    // 原生 schema 仍遵循登录约束。
                    afterLogin(schema)
                } else {
                    dispatchSchema(schema)
                }
            }
        }
    }

    /**
     * 解析 schema 并按路由结果处理：
     * - 解析失败 -> 打 Warn；
     * - Handled -> [SchemaLinkDispatcher.navigateHotLink]；
     * - Delegated -> 交给路由分支，打 Info；
     * - Unregistered -> 打 Warn。
     */
    private fun dispatchSchema(schema: String) {
        val entity = SchemaParser.parse(schema)
        if (entity == null) {
            val logger = AppGraph.logger
            // The severity check skips building the message string when Warn is filtered out; the
            // same guard pattern is used for each log call below.
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(
                    Severity.Warn, "HomeActivityPageRouter", null,
                    "活动入口 schema 解析失败，不跳转: $schema"
                )
            }
            return
        }
        // Only Route results navigate; NoNavigation and Unknown produce no navigation, just a log
        // line at Info or Warn.
        when (val result = RouterManager.resolve(entity)) {
            is DeepLinkResult.Route -> SchemaLinkDispatcher.navigateHotLink(result)
            is DeepLinkResult.NoNavigation -> {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(
                        Severity.Info, "HomeActivityPageRouter", null,
                        "活动入口 schema 交由路由分支处理 reason=" + result.reason
                    )
                }
            }
            is DeepLinkResult.Unknown -> {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(
                        Severity.Warn, "HomeActivityPageRouter", null,
                        "活动入口 schema 的 type 未注册，不跳转: $schema"
                    )
                }
            }
        }
    }

    /**
     * 登录后继续分发 schema 字符串。
     *
     * 1. 已登录则立即分发；
     * 2. 否则等待 [UserSessionProvider.loggedInFlow] 为 true，若仍未登录则调用 [UserSessionProvider.login]，
     *    并等待 [UserSessionProvider.accountFlow] 产出 account；
     * 3. 登录成功后分发 schema；
     * 4. 超时则放弃打开 schema。
     */
    private fun afterLogin(schema: String) {
        // The session provider is looked up from the Koin root scope on every call rather than
        // held in a field.
        val accountService: UserSessionProvider =
            KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserSessionProvider::class, null, null) as UserSessionProvider

        // 已登录直接分发
        if (accountService.loggedInFlow.value && accountService.isLoggedIn()) {
            dispatchSchema(schema)
            return
        }

        // 取消旧订阅，避免多次点击时旧的 schema 被新的登录回调触发
        routeJob?.cancel()
        // Assigning the new job right after cancelling the old one keeps only the latest schema
        // pending, and a cancelled earlier job never reaches its dispatchSchema call.
        routeJob = scope.launch {
            // Suspends until loggedInFlow yields true; this wait has no timeout of its own.
            accountService.loggedInFlow.first { it }

            if (!accountService.isLoggedIn()) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(
                        Severity.Info, "HomeActivityPageRouter", null,
                        "活动入口要求先登录，调起登录"
                    )
                }
                accountService.login()
                // 等待 accountFlow 产出（登录成功）
                val account = withTimeoutOrNull(LOGIN_TIMEOUT_MS) {
                    accountService.accountFlow.first { it != null }
                }
                if (account == null) {
                    // 超时——放弃本次 schema 打开。
                    val timeoutLogger = AppGraph.logger
                    if (timeoutLogger.config.minSeverity <= Severity.Warn) {
                        timeoutLogger.log(
                            Severity.Warn, "HomeActivityPageRouter", null,
                            "活动入口等待登录超时，放弃打开 $schema"
                        )
                    }
                    return@launch
                }
            }

            // Reached either when isLoggedIn() was already true after the first wait or when a
            // non-null account arrived before the timeout.
            dispatchSchema(schema)
        }
    }

    /**
     * 构造 operation 跳转的完整 schema 字符串。
     *
     * 使用 [encodeURLParameter] 编码 url 参数。
     *
     * @param rawUrl 活动页 url，可能是 http(s) URL 或原生 schema。
     * @param appendNeedLogin 是否追加 `needLogin=1`。
     */
    private fun buildOperationUri(rawUrl: String, appendNeedLogin: Boolean): String {
        val encodedUrl = rawUrl.encodeURLParameter()
        return buildString {
            append(APP_SCHEME)
            append("://")
            append(APP_HOST)
            append("/operation")
            append("?type=")
            append(OPERATION_TYPE_AD_WEBVIEW)
            append("&url=")
            append(encodedUrl)
            if (appendNeedLogin) {
                append('&')
                append("needLogin")
                append('=')
                append("1")
            }
        }
    }
}
