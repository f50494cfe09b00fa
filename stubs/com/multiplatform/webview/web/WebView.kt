// Stand-in for compose-webview-multiplatform's WebView composable (not served on Maven Central).
package com.multiplatform.webview.web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import newhome.WebViewLoadState
import newhome.WebViewConfig

/**
 * An android.webkit.WebView in Compose. It shows [state]'s content, reports loading, title and
 * errors back to [state], runs [navigator]'s commands, exposes [webViewJsBridge] to the page, and
 * with [captureBackPresses] takes system back through the page history while there is one.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    webViewJsBridge: WebViewJsBridge? = null,
    onCreated: (android.webkit.WebView) -> Unit = {},
    onDispose: (android.webkit.WebView) -> Unit = {},
    platformWebViewParams: PlatformWebViewParams? = null,
    factory: ((Context) -> android.webkit.WebView)? = null,
) {
    var webView by remember { mutableStateOf<android.webkit.WebView?>(null) }
    val client = remember(platformWebViewParams) { platformWebViewParams?.client ?: AccompanistWebViewClient() }
    val chromeClient = remember(platformWebViewParams) { platformWebViewParams?.chromeClient ?: AccompanistWebChromeClient() }
    client.state = state
    client.navigator = navigator
    client.jsBridge = webViewJsBridge
    chromeClient.state = state
    webViewJsBridge?.let { if (it.navigator == null) it.navigator = navigator }

    BackHandler(enabled = captureBackPresses && navigator.canGoBack) {
        webView?.goBack()
    }

    webView?.let { view ->
        LaunchedEffect(view, navigator) {
            navigator.handleCommands(view)
        }
        LaunchedEffect(view, state.content) {
            val content = state.content
            if (content is WebContent.Url && content.url != view.url) {
                view.loadUrl(content.url, content.additionalHttpHeaders)
            }
        }
    }

    Box(modifier) {
        AndroidView(
            factory = { context ->
                (factory?.invoke(context) ?: android.webkit.WebView(context)).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    applySettings(state.webSettings)
                    webViewJsBridge?.let { addJavascriptInterface(it.javascriptInterface, "androidJsBridge") }
                    webViewClient = client
                    webChromeClient = chromeClient
                    onCreated(this)
                    state.nativeWebView = this
                    webView = this
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { view ->
                onDispose(view)
                if (state.nativeWebView === view) state.nativeWebView = null
            },
        )
        // Unlike the library's WebView, which draws no progress bar of its own, this stub lays a
        // LinearProgressIndicator over the top edge while the page loads and the config's
        // showLoading is set, in the chrome foreground colour when one is specified.
        val loading = state.loadingState
        if (state.webSettings.showLoading && loading is WebViewLoadState.Loading) {
            val color = state.webSettings.chromeSettings.foregroundColor
            LinearProgressIndicator(
                progress = { loading.progress },
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                color = if (color.isSpecified) color else Color(0xFF3377FF),
            )
        }
    }
}

/**
 * Only JavaScript, DOM storage, the user agent, the cache mode, contents debugging and the
 * background colour are set here, whereas the library's WebView also passes on settings such as
 * zoom, text zoom and file access.
 */
private fun android.webkit.WebView.applySettings(config: WebViewConfig) {
    settings.javaScriptEnabled = config.webViewSettings.javaScriptEnabled
    settings.domStorageEnabled = config.webViewSettings.domStorageEnabled
    config.userAgent?.let { settings.userAgentString = it }
    settings.cacheMode = if (config.cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
    if (config.debugMode) android.webkit.WebView.setWebContentsDebuggingEnabled(true)
    val chromeBackground = config.chromeSettings.backgroundColor
    val background = if (chromeBackground.isSpecified) chromeBackground else Color(config.backgroundColor.toULong())
    setBackgroundColor(background.toArgb())
}
