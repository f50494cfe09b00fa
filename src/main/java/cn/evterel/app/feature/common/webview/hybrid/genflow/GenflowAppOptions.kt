/*
 * Builds, inside a composable, the bridge configuration a Genflow hybrid web page uses to call
 * into the app. The function reads the global options, injects the account and cid services, and
 * wraps screen info, login info and per-account config storage into closures. toHooks turns the
 * platform callbacks into a FeatureHooks object, and delegating wrappers then layer optional
 * close, session and confirm-dialog callbacks over it. The result pairs these hooks with a push
 * listener that forwards session status and file preview events to the options. Hooks that
 * navigate look up NavigatorHolder when they are called, not when they are built.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.AuthenticationService
import newhome.AppGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.UserSessionProvider as AccountService
import newhome.EnterpriseCidProvider as CidProvider
import newhome.ConfirmDialogState
import newhome.EnterpriseAdminArgs
import newhome.EnterpriseAdminRoute
import newhome.FeatureConfig
import newhome.FeatureHooks
import newhome.FullScreenWebViewArgs
import newhome.LogBootstrap
import newhome.GenflowHybridOptions as GenflowBridgeConfig
import newhome.GenflowClosePagesResult
import newhome.FilePreviewEvent
import newhome.GenflowPlatformCallbacks
import newhome.GenflowToastRequest
import newhome.NavEventFactory
import newhome.NavigatorHolder
import newhome.OptionsStore
import newhome.OverlayHolder
import newhome.PushCallbacks
import newhome.AppStorage
import newhome.WebViewOverlayRequest
import newhome.WebViewStackManager
import newhome.currentScreenInfo
import newhome.DebugLog.isDebugBuild
import newhome.ScopeHolder
import newhome.fullScreenWebViewRoute
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.mp.KoinPlatform

@Composable
fun rememberGenflowAppOptions(
    onClose: (() -> Unit)? = null,
    onSession: ((String) -> Unit)? = null,
    onShowSystemDialog: ((ConfirmDialogState) -> Unit)? = null,
): GenflowBridgeConfig {
    // A keyless remember runs initialization once when this composable enters composition, not on
    // every recomposition.
    remember { LogBootstrap.ensureInitialized() }
    val options = OptionsStore.options
    val platform = options.platform
    val account = koinInject<AccountService>()
    val koin = getKoin()
    // getOrNull returns null when no cid provider is registered, so the cid in login info becomes
    // an empty string instead of failing.
    val cidProvider = remember(koin) { koin.getOrNull<CidProvider>() }
    // A platform-supplied provider wins. Otherwise a remembered reference to currentScreenInfo
    // keeps the value stable, so the hooks key below does not change on each recomposition.
    val getScreenInfo: () -> JsonObject = platform.onGetScreenInfo ?: remember { ::currentScreenInfo }
    // The closure reads the account when it is invoked, so login info reflects the user current at
    // call time.
    val getLoginInfo = remember(account, cidProvider) {
        { buildUserInfo(account, cidProvider) }
    }
    // An explicit onSession argument takes precedence over options.onOpenChat.
    val sessionCallback = onSession ?: options.onOpenChat
    // Values are stored under an account-scoped key, and a null value is stored as an empty
    // string.
    val putPersonalConfig = remember<suspend (String?, String?) -> Unit>(account) {
        { key, value ->
            AppStorage.store().putString(personalConfigKey(account, key), value.orEmpty())
        }
    }
    val getPersonalConfig = remember<suspend (String?) -> Any?>(account) {
        { key ->
            AppStorage.store().getString(personalConfigKey(account, key))
        }
    }
    // Hooks are rebuilt whenever any of these inputs changes identity.
    val hooks = remember(
        platform,
        getScreenInfo,
        getLoginInfo,
        putPersonalConfig,
        getPersonalConfig,
        onClose,
        sessionCallback,
        onShowSystemDialog,
    ) {
        // copy swaps in the resolved info callbacks, so the default hooks report ScreenInfo and
        // LoginInfo as supported, since both are now non-null.
        val bridgePlatform = platform.copy(
            onGetScreenInfo = getScreenInfo,
            onGetLoginInfo = getLoginInfo,
        )
        // Wrapping order is close, then session, then request outermost. Each wrapper checks its
        // own capability first and delegates everything else.
        bridgePlatform.toHooks(putPersonalConfig, getPersonalConfig).withCloseCallback(onClose)
            .withSessionCallback(sessionCallback)
            .withRequestCallback(onShowSystemDialog)
    }
    // The listener reads the option callbacks at event time, and an event whose callback is null
    // is dropped.
    return remember(options.onOpenHistoryStatus, hooks, options.onOpenFile) {
        GenflowBridgeConfig(
            host = hooks,
            listener = object : PushCallbacks {
                override fun onSessionStatus(sessionId: String, status: String) {
                    options.onOpenHistoryStatus?.invoke(sessionId, status)
                }

                override fun onFilePreviewEvent(request: FilePreviewEvent) {
                    options.onOpenFile?.invoke(request)
                }
            },
        )
    }
}

/**
 * For example, uk "42" and key "theme" give "personal_config:42:theme". With no account the key
 * becomes "personal_config::theme", and a null key is rendered as "null".
 */
private fun personalConfigKey(account: AccountService, key: String?): String {
    val uk = account.currentAccount()?.uk.orEmpty()
    return "personal_config:$uk:$key"
}

// Uses the platform's own native services when provided, otherwise builds them from the platform callbacks.
private fun GenflowPlatformCallbacks.toHooks(
    configPut: suspend (String?, String?) -> Unit,
    configGet: suspend (String?) -> Any?,
): FeatureHooks {
    val platform = this
    val custom = platform.genflowNativeServices
    if (custom != null) return custom
    return object : FeatureHooks {
        /**
         * Callback-backed capabilities are supported only when their callback exists, and personal
         * config and account center always are. Navigation capabilities depend on a navigator
         * being set at query time, and anything else, including OpenChat without the session
         * wrapper, returns false.
         */
        override fun supports(capability: GenflowCapability): Boolean {
            return when (capability) {
                GenflowCapability.ClosePage -> platform.onClosePage != null
                GenflowCapability.SystemDialog -> platform.onShowSystemDialog != null
                // Any one of the three clipboard callbacks makes Clipboard count as supported.
                GenflowCapability.Clipboard ->
                    platform.onWriteClipboard != null || platform.onCopyText != null || platform.onReadClipboard != null
                GenflowCapability.Toast -> platform.onShowToast != null
                GenflowCapability.ScreenInfo -> platform.onGetScreenInfo != null
                GenflowCapability.LoginInfo -> platform.onGetLoginInfo != null
                GenflowCapability.PersonalConfigPut, GenflowCapability.PersonalConfigGet,
                GenflowCapability.AccountCenter -> true

                GenflowCapability.OpenFullScreen, GenflowCapability.OpenFullScreenWithId,
                GenflowCapability.OpenFullScreenOverlay, GenflowCapability.OpenHalfScreen,
                GenflowCapability.ClosePagesWithIds, GenflowCapability.PageForward,
                GenflowCapability.ManageEnterprise, GenflowCapability.BackToHomeChat ->
                    NavigatorHolder.INSTANCE.navigator != null

                else -> false
            }
        }

        /**
         * A missing callback yields an empty JSON object, never null.
         */
        override fun screenInfo(): JsonObject {
            return platform.onGetScreenInfo?.invoke() ?: JsonObject(emptyMap())
        }

        override fun loginInfo(): JsonObject {
            return platform.onGetLoginInfo?.invoke() ?: JsonObject(emptyMap())
        }

        override fun copyText(text: String, label: String?) {
            platform.onCopyText?.invoke(text, label)
        }

        override fun readClipboard(): String? {
            return platform.onReadClipboard?.invoke()
        }

        override suspend fun getPersonalConfig(key: String?): Any? {
            return configGet(key)
        }

        override suspend fun putPersonalConfig(key: String?, value: String?) {
            configPut(key, value)
        }

        /**
         * Opens a page as a chat with an empty id and title.
         */
        override fun openPage(url: String, runtimeConfigKey: String) = openChat(url, "", runtimeConfigKey, "")

        override fun openChat(url: String, id: String, runtimeConfigKey: String, title: String) {
            // Without a navigator this is a silent no-op.
            NavigatorHolder.INSTANCE.navigator?.navigate(
                NavEventFactory.forConfig(FeatureConfig(url, id, runtimeConfigKey, title)),
            )
        }

        override fun logout() {
            // Logout runs on the application scope, so it outlives the caller, and the account
            // service is resolved from global Koin at call time.
            ScopeHolder.applicationScope.launch { KoinPlatform.getKoin().get<AccountService>().logout() }
        }

        override fun navigateTo(router: String) {
            // In non-debug builds, demo routes are refused with a warning before the navigator is
            // even checked.
            if (!isDebugBuild() && isDemoRoute(router)) {
                AppGraph.logger.w(tag = "GenflowNative") { "正式包拒绝 H5 跳转 demo 路由: $router" }
                return
            }
            val navigator = NavigatorHolder.INSTANCE.navigator ?: return
            // Navigation exceptions are logged here instead of propagating back to the bridge.
            runCatching { navigator.navigate(router) }.onFailure {
                AppGraph.logger.w(throwable = it, tag = "GenflowNative") { "端内路由跳转失败: $router" }
            }
        }

        /**
         * Unlike openFullScreenWithId, this passes an empty id and false as the last argument.
         */
        override fun openHalfScreen(url: String, runtimeConfigKey: String) {
            NavigatorHolder.INSTANCE.navigator?.navigate(
                fullScreenWebViewRoute(
                    FullScreenWebViewArgs(url, "", runtimeConfigKey, false),
                ),
            )
        }

        override fun closePage(id: String?) {
            platform.onClosePage?.invoke(id)
        }

        override fun closePages(ids: Set<String>, message: String?): GenflowClosePagesResult {
            // The result is returned whatever the toast outcome. A short bottom toast without an
            // icon appears only if at least one page closed and a message was given.
            val result = WebViewStackManager.instance.closeTopWebViews(ids)
            if (result.closedCount > 0 && message != null) {
                platform.onShowToast?.invoke(
                    GenflowToastRequest(
                        message,
                        GenflowToastDuration.Short,
                        GenflowToastPosition.Bottom,
                        GenflowToastIcon.None, false, false,
                    ),
                )
            }
            return result
        }

        override fun openFullScreenOverlay(
            url: String,
            id: String,
            runtimeConfigKey: String,
            transparent: Boolean,
        ) {
            // The overlay handler gets first refusal. If it is absent or returns false, the call
            // falls back to the full-screen route, and transparent reaches only the handler.
            val handler = OverlayHolder.handler
            if (handler != null && handler.handle(
                    WebViewOverlayRequest(url, id, runtimeConfigKey, transparent),
                )
            ) {
                return
            }
            openFullScreenWithId(url, id, runtimeConfigKey)
        }

        override fun openFullScreen(url: String, id: String, runtimeConfigKey: String) {
            // A plain full-screen request is always sent as a transparent overlay.
            openFullScreenOverlay(url, id, runtimeConfigKey, transparent = true)
        }

        override fun openFullScreenWithId(url: String, id: String, runtimeConfigKey: String) {
            NavigatorHolder.INSTANCE.navigator?.navigate(
                fullScreenWebViewRoute(
                    FullScreenWebViewArgs(url, id, runtimeConfigKey, true),
                ),
            )
        }

        override fun backToHomeChat() {
            val navigator = NavigatorHolder.INSTANCE.navigator ?: return
            val navController = navigator.navController
            // If "home" is already on the back stack, the code pops back to it and keeps it.
            // Otherwise it navigates to "home", so no duplicate home entry is pushed.
            val homeInStack = navController.currentBackStack.value.any {
                it.destination.route == "home"
            }
            if (homeInStack) {
                navController.popBackStack("home", inclusive = false)
                return
            }
            navigator.navigate("home")
        }

        override fun openChatById(url: String, id: String, runtimeConfigKey: String) {
            openChat(url, id, runtimeConfigKey, "")
        }

        override fun openEnterpriseAdmin(cid: String) {
            // Returns silently without a navigator. Otherwise it logs the requested cid and opens
            // the admin route with default arguments.
            val navigator = NavigatorHolder.INSTANCE.navigator ?: return
            AppGraph.logger.i(tag = "GenflowNative") { "打开企业后台管理页 cid=$cid" }
            navigator.navigate(EnterpriseAdminRoute, EnterpriseAdminArgs())
        }

        override fun showToast(request: GenflowToastRequest) {
            platform.onShowToast?.invoke(request)
        }

        override fun openAccountCenter() {
            // The authentication service is resolved from global Koin on each call.
            KoinPlatform.getKoin().get<AuthenticationService>().openAccountCenter()
        }

        override fun showConfirm(request: ConfirmDialogState) {
            platform.onShowSystemDialog?.invoke(request)
        }

        override fun writeClipboard(text: String): Boolean {
            // onWriteClipboard is preferred and its result returned. Otherwise onCopyText is
            // called with a null label and true is reported, and false means neither callback
            // exists.
            platform.onWriteClipboard?.let { return it(text) }
            platform.onCopyText?.let {
                it(text, null)
                return true
            }
            return false
        }
    }
}

/**
 * The query string is stripped, then the path is split on '/'. For example, "settings/demo?x=1"
 * and "feature-demo/list" are true, while "demopage" and "a/mydemo" are false.
 */
fun isDemoRoute(route: String): Boolean {
    val path = route.substringBefore('?')
    return path.split('/').any { segment ->
        segment == "demo" || segment.endsWith("-demo") || segment.endsWith("_demo")
    }
}

/**
 * uid repeats uk, cid is looked up for that uk and empty without a provider, and vip_type is fixed
 * at 0. A logged-out user gets empty strings plus whatever isLoggedIn reports.
 */
private fun buildUserInfo(account: AccountService, cidProvider: CidProvider?): JsonObject {
    val current = account.currentAccount()
    return buildJsonObject {
        put("is_login", account.isLoggedIn())
        put("uk", current?.uk.orEmpty())
        put("uid", current?.uk.orEmpty())
        put("cid", cidProvider?.currentCid(current?.uk.orEmpty()).orEmpty())
        put("uname", current?.userName.orEmpty())
        put("nickname", current?.nickname.orEmpty())
        put("avatar_url", current?.avatarUrl.orEmpty())
        put("vip_type", 0)
    }
}

/**
 * A null callback returns the receiver unchanged. Otherwise Kotlin class delegation forwards
 * everything except supports, which adds OpenChat, and onSession, which goes to the callback.
 */
fun FeatureHooks.withSessionCallback(callback: ((String) -> Unit)?): FeatureHooks {
    if (callback == null) return this
    val delegate = this
    return object : FeatureHooks by delegate {
        override fun supports(capability: GenflowCapability): Boolean {
            return capability == GenflowCapability.OpenChat || delegate.supports(capability)
        }

        override fun onSession(sessionId: String) {
            callback(sessionId)
        }
    }
}

/**
 * The id is ignored, and closePage simply invokes the callback while ClosePage is reported as
 * supported.
 */
fun FeatureHooks.withCloseCallback(callback: (() -> Unit)?): FeatureHooks {
    if (callback == null) return this
    val delegate = this
    return object : FeatureHooks by delegate {
        override fun supports(capability: GenflowCapability): Boolean {
            return capability == GenflowCapability.ClosePage || delegate.supports(capability)
        }

        override fun closePage(id: String?) {
            callback()
        }
    }
}

/**
 * Confirm requests go to the callback instead of the inner hooks, and SystemDialog is reported as
 * supported.
 */
fun FeatureHooks.withRequestCallback(callback: ((ConfirmDialogState) -> Unit)?): FeatureHooks {
    if (callback == null) return this
    val delegate = this
    return object : FeatureHooks by delegate {
        override fun supports(capability: GenflowCapability): Boolean {
            return capability == GenflowCapability.SystemDialog || delegate.supports(capability)
        }

        override fun showConfirm(request: ConfirmDialogState) {
            callback(request)
        }
    }
}
