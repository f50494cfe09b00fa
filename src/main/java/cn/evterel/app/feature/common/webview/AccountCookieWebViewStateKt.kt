/*
 * Creates and keeps one WebViewState, fills in default settings the first time, then loads a URL
 * that may get public query parameters added. The settings are set up once inside remember. On
 * every recomposition the caller's settings block and the background color are applied again on
 * top of them. A LaunchedEffect waits for the offline resource check and writes account cookies
 * when enabled. Only after that does it assign the URL content that starts the load.
 * LogLoadProgress attaches two log collectors to the same state.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color

import cn.evterel.app.feature.common.core.writeCurrentAccountCookies
import cn.evterel.app.feature.common.dynamic.offlineget.OfflineResourceHub
import cn.evterel.app.foundation.ubc.UbcTracker

import co.touchlab.kermit.Severity

import com.multiplatform.webview.web.WebContent

import newhome.UserSessionProvider as AccountService
import newhome.AppGraph
import newhome.ColorScheme
import newhome.PlatformParams
import newhome.LocalCheckboxTheme
import newhome.TrustedUrlBuilder as TargetUrlBuilder
import newhome.UserAgentSource
import newhome.WebViewConfig
import com.multiplatform.webview.web.WebViewState

@Composable
internal fun LogLoadProgress(state: WebViewState) {
    // Restarts only when a different state instance is passed, so each state gets one load-state
    // logging coroutine.
    LaunchedEffect(state) {
        snapshotFlow { state.loadingState }.collect(LogLoadStateCollector(state))
    }
    LaunchedEffect(state) {
        // The collector starts its own index at 0 and keeps a separate copy from then on.
        var lastErrorCount = 0
        snapshotFlow { state.errorsForCurrentRequest.size }.collect(LogLoadErrorCollector(lastErrorCount, state))
    }
}

/**
 * Runs only when the state is first created, so webSettingsAction can override any of these
 * values.
 */
internal fun configureWebSettings(config: WebViewConfig) {
    config.showLoading = true
    config.cacheEnabled = true
    config.userAgent = getUserAgent()
    config.webViewSettings.javaScriptEnabled = true
    config.webViewSettings.domStorageEnabled = true
    config.chromeSettings.setVerboseEnabled(true)
}

/**
 * Example: a base agent of "Mozilla/5.0 X" becomes "Mozilla/5.0 X JSbridge4.4.2;...". A null or
 * blank base yields the suffix alone with no leading space.
 */
internal fun getUserAgent(): String {
    val baseUA = UserAgentSource.userAgent()?.trim().orEmpty()
    return if (baseUA.isEmpty()) {
        "JSbridge4.4.2;jointBridge;1.1.0;evterel"
    } else {
        "$baseUA JSbridge4.4.2;jointBridge;1.1.0;evterel"
    }
}

@Composable
fun rememberAccountCookieWebViewState(
    url: String,
    accountService: AccountService,
    additionalHttpHeaders: Map<String, String> = emptyMap(),
    /**
     * 是否对 [url] 拼公参（经 [TargetUrlBuilder]）。默认 `true`；
     * 传 `false` 时原样直接加载。
     */
    useTargetUrl: Boolean = true,
    backgroundColor: Color? = null,
    webSettingsAction: WebViewConfig.() -> Unit = { },
): WebViewState {
    // NavigatorOnly means nothing loads until the effect below assigns the URL content.
    val state: WebViewState = remember {
        WebViewState(WebContent.NavigatorOnly).also { configureWebSettings(it.webSettings) }
    }

    // Runs on every recomposition after the defaults, so values the caller sets always win.
    webSettingsAction.invoke(state.webSettings)
    val deviceInfo: PlatformParams = remember { PlatformParams() }
    val webColorScheme: ColorScheme = LocalCheckboxTheme.current
    // An explicit backgroundColor takes priority over the theme background.
    val colorValue: Color = backgroundColor ?: webColorScheme.background()
    state.webSettings.backgroundColor = colorValue.value.toLong()
    state.webSettings.chromeSettings.setBackgroundColor(colorValue)
    state.webSettings.chromeSettings.setForegroundColor(colorValue)

    // The dark-theme flag and public params are read only when url or useTargetUrl changes, since
    // deviceInfo is remembered and never changes.
    val loadUrl = remember(url, deviceInfo, useTargetUrl) {
        if (useTargetUrl) {
            // If the tracker returns null params, vip, reportSource and uk are all passed as null.
            UbcTracker.currentPublicParams().let { params ->
                TargetUrlBuilder.INSTANCE.buildUrl(
                    url,
                    deviceInfo,
                    webColorScheme.isDarkTheme,
                    params?.vip,
                    params?.reportSource,
                    params?.uk,
                )
            }
        } else {
            url // 外链：原样加载，不拼公参
        }
    }

    // A change of URL or account service cancels any pending wait and starts over.
    LaunchedEffect(loadUrl, accountService) {
        val loadLogger = AppGraph.logger
        // Checking the severity first skips building the masked message when Info logging is off.
        if (loadLogger.config.minSeverity <= Severity.Info) {
            loadLogger.log(Severity.Info, "WebViewLoad", null, "准备加载, url=${maskUrl(loadUrl)}")
        }
        // 先等离线包就绪（最多 1500 ms），结果只用于日志。
        val offline = OfflineResourceHub.awaitResolvable(loadUrl, 1500L)
        val resultLogger = AppGraph.logger
        if (resultLogger.config.minSeverity <= Severity.Info) {
            resultLogger.log(
                Severity.Info,
                "WebViewLoad",
                null,
                if (offline != null) "主文档走离线包, url=${maskUrl(loadUrl)}, file=${offline.path}" else "主文档走在线页, url=${maskUrl(loadUrl)}"
            )
        }
        // Cookies are written before the content is set, so they are in place when the page starts
        // loading.
        if (state.webSettings.accountCookieEnabled) writeCurrentAccountCookies(accountService)
        state.content = WebContent.Url(loadUrl, additionalHttpHeaders)
    }
    // Safe to call on every composition because its effects are keyed on state.
    LogLoadProgress(state)
    return state
}
