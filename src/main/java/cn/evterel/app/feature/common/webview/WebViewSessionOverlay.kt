package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One requested web page over the whole screen (the web app preview page's WebViewSessionRequest):
 * back goes through the page's history first, then [onDismiss]; [onShown] runs once it is composed
 * and [onDisposed] when it leaves.
 */
@Composable
fun WebViewSessionHost(
    url: String,
    title: String,
    source: String,
    onDismiss: () -> Unit,
    onShown: () -> Unit,
    onDisposed: () -> Unit,
    backThroughHistory: Boolean,
    accountCookieEnabled: Boolean?,
) {
    androidx.compose.runtime.DisposableEffect(url, source) {
        onShown()
        onDispose { onDisposed() }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        WebViewPageContent(
            url = url,
            title = title,
            hideTitleBar = false,
            backThroughHistory = backThroughHistory,
            onBack = onDismiss,
            onSendFile = { },
            accountCookieEnabled = accountCookieEnabled,
        )
    }
}
