package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A [KukuChatWebView] that may be kept hidden (the web app page's tabs stay composed side by side):
 * without [preserveState] a hidden page is dropped and loads again when shown; with [reloadOnShow]
 * it loads afresh each time it turns visible. [deferredJsList] runs once the page has content.
 */
@Composable
fun KukuChatWebViewContent(
    url: String,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    preserveState: Boolean = true,
    reloadOnShow: Boolean = false,
    showLoading: Boolean = true,
    deferredJsList: List<String> = emptyList(),
) {
    var shown by remember { mutableIntStateOf(0) }
    var wasVisible by remember { mutableStateOf(isVisible) }
    LaunchedEffect(isVisible) {
        if (isVisible && !wasVisible) shown++
        wasVisible = isVisible
    }
    if (!isVisible && !preserveState) {
        Box(modifier = modifier)
        return
    }
    key(if (reloadOnShow) shown else 0) {
        KukuChatWebView(url, modifier, showLoading = showLoading, deferredJsList = deferredJsList)
    }
}
