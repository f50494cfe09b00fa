/*
 * Wraps the multiplatform WebView in a box that shows either an offline notice with a retry button
 * or a loading spinner at its centre. The choice is made from the state's errors and loading
 * state. The platform web view also gets its cache, JavaScript, zoom and debugging settings once
 * it is created.
 */
package cn.evterel.app.feature.common.webview

import android.webkit.WebSettings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.WebViewNavigator
import com.multiplatform.webview.web.WebViewState
import newhome.WebViewLoadState

/**
 * The chat page's web view with its settings, a loading indicator while it loads ([showLoading]),
 * and, when the current request failed (offline), a notice with a retry in its place.
 */
@Composable
fun OfflineAwareWebView(
    state: WebViewState,
    navigator: WebViewNavigator,
    jsBridge: WebViewJsBridge,
    modifier: Modifier,
    cacheEnabled: Boolean,
    showLoading: Boolean,
    debugMode: Boolean,
    verboseLogging: Boolean,
    applySafeAreaInsets: Boolean,
    javaScriptEnabledOverride: Boolean?,
    enablePinchZoom: Boolean,
) {
    Box(modifier = modifier) {
        // Back presses are left to the host. The settings run once, on creation. Cache mode
        // follows cacheEnabled, and JavaScript is set only when an override is given. Pinch zoom
        // is turned on or off with no on-screen controls. debugMode turns on contents debugging
        // for the whole process, and nothing here turns it off.
        WebView(
            state = state,
            modifier = Modifier.matchParentSize(),
            captureBackPresses = false,
            navigator = navigator,
            webViewJsBridge = jsBridge,
            onCreated = { view ->
                view.settings.cacheMode = if (cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
                javaScriptEnabledOverride?.let { view.settings.javaScriptEnabled = it }
                view.settings.setSupportZoom(enablePinchZoom)
                view.settings.builtInZoomControls = enablePinchZoom
                view.settings.displayZoomControls = false
                if (debugMode) android.webkit.WebView.setWebContentsDebuggingEnabled(true)
            },
        )
        // Errors count only after loading has stopped. While a failing request is still loading,
        // the spinner shows instead, if showLoading allows it.
        if (state.errorsForCurrentRequest.isNotEmpty() && state.loadingState !is WebViewLoadState.Loading) {
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("网络不可用")
                // Retry reloads the last loaded url and does nothing when there is none.
                Button(onClick = { state.lastLoadedUrl?.let { navigator.loadUrl(it) } }) { Text("重试") }
            }
        } else if (showLoading && state.loadingState is WebViewLoadState.Loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
