/*
 * Turns a schema entity into a deep-link result. Type 106 first passes its `url` query to
 * SignInInviteStore; with needLogin=1 it opens a full-screen web view, at once if the session is
 * logged in, otherwise from a coroutine after privacy consent and login. Every other case goes to
 * the SchemaRegistry lookup, and an unregistered type yields Unhandled. Only one deferred login
 * wait is kept in routeJob.
 */
package cn.evterel.app.shared.schema

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.feature.thirtydayssignin.SignInInviteStore
import cn.evterel.app.feature.thirtydayssignin.SignInNewUserGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.UserSessionProvider
import newhome.DeepLinkResult
import newhome.FullScreenWebViewArgs
import newhome.SchemaEntity
import newhome.SchemaLinkDispatcher
import newhome.SchemaRegistry
import newhome.fullScreenWebViewRoute
import kotlinx.coroutines.flow.first

object RouterManager {

    /**
     * Holds the pending login wait; routeAfterLogin cancels it before starting a new one, so only
     * the latest deep link opens after login.
     */
    private var routeJob: Job? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the shared scope for later deep links.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun buildWebViewRoute(url: String, rawUri: String): DeepLinkResult.Route =
        DeepLinkResult.Route(
            route = fullScreenWebViewRoute(FullScreenWebViewArgs(url, "", "", false)),
            rawUri = rawUri,
        )

    /**
     * type=106：先把 `url` 交给 [SignInInviteStore]，needLogin=1 时才进入登录链路。
     */
    private fun handleLoginRoute(entity: SchemaEntity): DeepLinkResult? {
        // A missing or blank `url` falls back to the default url that FullScreenWebViewArgs builds
        // from these arguments.
        val url = entity.queryParams["url"]?.ifBlank { null }
            ?: FullScreenWebViewArgs("", "", "", false, 15, null).url
        SignInInviteStore.handleDownloadTaskUrl(url)
        // The value is compared after trimming, so " 1 " counts as 1 but "true" does not.
        val needLogin = entity.queryParams["needLogin"]?.trim() == "1"
        if (!needLogin) return null
        return routeAfterLogin(url = url, rawUri = entity.rawUri)
    }

    fun resolve(entity: SchemaEntity): DeepLinkResult {
        if (entity.type == 106) {
            // A null result, when needLogin is not 1, continues to the normal registry lookup.
            handleLoginRoute(entity)?.let { return it }
        }
        val element = SchemaRegistry.find(entity)
        if (element == null) {
            AppGraph.logger.w(tag = "RouterManager") { "Unregistered schema type: ${entity.type}, raw: ${entity.rawUri}" }
            println("[1360] RouterManager 未注册 type=${entity.type}")
            return DeepLinkResult.Unhandled
        }
        return element
    }

    private fun routeAfterLogin(url: String, rawUri: String): DeepLinkResult {
        val accountService = KoinPlatform.getKoin().get<UserSessionProvider>()
        // Both the flow's current value and isLoggedIn() must agree before routing synchronously.
        if (accountService.loggedInFlow.value && accountService.isLoggedIn()) {
            return buildWebViewRoute(url, rawUri)
        }
        routeJob?.cancel()
        routeJob = scope.launch {
            PrivacyConsentManager.statusFlow.first {
                it == PrivacyConsentStatus.Granted || it == PrivacyConsentStatus.StartupReady
            }
            accountService.loggedInFlow.first { it }
            if (!accountService.isLoggedIn()) {
                // The round is read before login so resolveUrlAfterLogin can compare against the
                // state at intake.
                val roundNewUserAtIntake = SignInNewUserGate.round()
                AppGraph.logger.i(tag = "RouterManager") { "type=106 needLogin=1 未登录，先调起登录" }
                accountService.login()
                // 等待账户实例就绪；10 分钟等不到视为超时
                val loggedIn = withTimeoutOrNull(600_000L) {
                    accountService.accountFlow.first { it != null }
                }
                // On timeout nothing is opened, and the caller has already received NoNavigation.
                if (loggedIn == null) {
                    AppGraph.logger.w(tag = "RouterManager") { "type=106 needLogin=1 等待登录超时，放弃打开 $url" }
                    return@launch
                }
                val resolvedUrl = SignInNewUserGate.resolveUrlAfterLogin(
                    url,
                    roundNewUserAtIntake,
                    600_000L,
                )
                AppGraph.logger.i(tag = "RouterManager") { "type=106 needLogin=1 已登录，打开 $resolvedUrl" }
                // navigateHotLink is used because resolve has already returned by the time this
                // runs.
                SchemaLinkDispatcher.navigateHotLink(buildWebViewRoute(resolvedUrl, rawUri))
                return@launch
            }
            AppGraph.logger.i(tag = "RouterManager") { "type=106 needLogin=1 已登录，打开 $url" }
            SchemaLinkDispatcher.navigateHotLink(buildWebViewRoute(url, rawUri))
        }
        // Returned at once while the coroutine keeps waiting for login.
        return DeepLinkResult.NoNavigation("web_view_full_screen_await_login")
    }
}
