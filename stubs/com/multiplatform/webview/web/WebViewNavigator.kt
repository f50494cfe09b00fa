// Stand-in for compose-webview-multiplatform's WebViewNavigator (not served on Maven Central).
package com.multiplatform.webview.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.multiplatform.webview.request.RequestInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Drives a [WebView] from outside: loads, history and scripts. Commands sent before the view
 * exists wait in a queue and run, in order, once [WebView] attaches the platform view.
 * [requestInterceptor] sees every main-frame navigation the page starts.
 */
class WebViewNavigator(
    val coroutineScope: CoroutineScope,
    val requestInterceptor: RequestInterceptor? = null,
) {
    private val commands = Channel<(android.webkit.WebView) -> Unit>(Channel.UNLIMITED)

    var canGoBack: Boolean by mutableStateOf(false)
        internal set

    var canGoForward: Boolean by mutableStateOf(false)
        internal set

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        commands.trySend { it.loadUrl(url, additionalHttpHeaders) }
    }

    /** Runs [script] in the page; [callback] gets the result as JSON text ("null" when there is none). */
    fun evaluateJavaScript(script: String, callback: ((String) -> Unit)? = null) {
        commands.trySend { view -> view.evaluateJavascript(script) { result -> callback?.invoke(result ?: "null") } }
    }

    fun navigateBack() {
        commands.trySend { if (it.canGoBack()) it.goBack() }
    }

    /** Runs the queued commands against [view] until the caller's coroutine is cancelled. */
    internal suspend fun handleCommands(view: android.webkit.WebView) {
        for (command in commands) {
            command(view)
        }
    }

    internal fun updateHistory(view: android.webkit.WebView) {
        canGoBack = view.canGoBack()
        canGoForward = view.canGoForward()
    }
}

/** A navigator kept across recompositions; a new [coroutineScope] makes a new one. */
@Composable
fun rememberWebViewNavigator(
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    requestInterceptor: RequestInterceptor? = null,
): WebViewNavigator = remember(coroutineScope) { WebViewNavigator(coroutineScope, requestInterceptor) }
