/*
 * Binds a HybridSession to a WebView's navigator and JS bridge and drives it from composition. One
 * effect attaches the session and another disposes it; a visibility effect calls unregisterBridge
 * once the page becomes visible again after being hidden; a flow of load state and URL closes,
 * re-points and injects scripts. rememberNetdiskHybridSession keeps one session per registry
 * across recompositions.
 */
package cn.evterel.app.feature.common.webview.hybrid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import cn.evterel.app.feature.common.webview.LocalIsActive
import cn.evterel.app.feature.common.webview.maskUrl
import com.multiplatform.webview.web.WebViewNavigator
import newhome.AppGraph
import newhome.ChannelRegistry
import newhome.HybridSession
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import newhome.WebViewLoadState
import com.multiplatform.webview.web.WebViewState

/**
 * 把 [HybridSession] 与 WebView 的 [navigator]/[jsBridge] 绑定起来，
 * 并随页面可见性、加载状态与 URL 以及组合生命周期驱动会话。
 */
@Composable
fun HybridSession.BindToWebView(
    state: WebViewState,
    navigator: WebViewNavigator,
    jsBridge: WebViewJsBridge,
) {
    // Re-runs attach whenever the session, navigator or bridge instance changes.
    LaunchedEffect(this, navigator, jsBridge) {
        attach(navigator, jsBridge)
    }

    // Fires when the session key changes or the binding leaves composition.
    DisposableEffect(this) {
        onDispose {
            dispose()
        }
    }

    val sessionVisible = LocalIsActive.current
    // 本页面是否曾在不可见期间被上层页面覆盖：只有覆盖过的页面重新可见时才补做处理，
    // 首次挂载时不处理。
    val coveredByUpperPage = remember(this) { mutableStateOf(false) }
    // Trace: shown visible then nothing happens; hidden sets the flag; visible again clears it and
    // unregisters once.
    LaunchedEffect(this, sessionVisible) {
        if (!sessionVisible) {
            coveredByUpperPage.value = true
        } else if (coveredByUpperPage.value) {
            coveredByUpperPage.value = false
            unregisterBridge()
        }
    }

    // 监听 LoadState + URL，驱动会话状态。
    LaunchedEffect(this, state, navigator) {
        // These survive across emissions and reset only when the effect restarts.
        var previousUrl: String? = null
        var previousState: WebViewLoadState? = null

        snapshotFlow { state.loadingState to state.lastLoadedUrl }
            .collect { (loadState, url) ->
                val urlChanged = url != null && url != previousUrl
                // True only on the transition into Initializing, not while it stays there.
                val startedLoading = loadState is WebViewLoadState.Initializing && previousState !is WebViewLoadState.Initializing

                // URL 切换或开始加载时，若之前已有 URL 则重置会话
                if (urlChanged || startedLoading) {
                    // Skipped when no earlier URL exists, so the first load never closes the
                    // session.
                    if (previousUrl != null) close()
                    previousUrl = url
                }

                if (url != null && urlChanged) {
                    setPageUrl(url)
                }
                previousState = loadState
                // Runs on every emission, including when url is still null.
                injectHookScripts(url)

                if (loadState is WebViewLoadState.Finished) {
                    AppGraph.logger.i(tag = "NetdiskHybrid") { "WebView 文档加载完成: ${maskUrl(url)}" }
                }
            }
    }
}

/**
 * 按 [registry] 记住的 [HybridSession] 实例。
 */
@Composable
fun rememberNetdiskHybridSession(registry: ChannelRegistry): HybridSession =
    remember(registry) { HybridSession(registry) }
