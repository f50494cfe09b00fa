package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowFileSendShareHost
import newhome.SendFileRequest

/**
 * One requested web page over the whole screen (the web app preview page's WebViewSessionRequest):
 * back goes through the page's history first, then [onDismiss]; [onShown] runs once it is composed
 * and [onDisposed] when it leaves. The page's sendFile request opens the send-file host until it lets go.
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
    var sendRequest by remember(url) { mutableStateOf<SendFileRequest?>(null) }
    sendRequest?.let { GenflowFileSendShareHost(it, onDismissed = { sendRequest = null }) }
    Box(modifier = Modifier.fillMaxSize()) {
        WebViewPageContent(
            url = url,
            title = title,
            hideTitleBar = false,
            backThroughHistory = backThroughHistory,
            onBack = onDismiss,
            onSendFile = { sendRequest = it },
            accountCookieEnabled = accountCookieEnabled,
        )
    }
}
