/*
 * Shows one of three web-view tabs by stacking all of them in a full-size Box and composing every
 * one each time, so switching tabs changes only which layer is visible. WebViewTab turns a null or
 * blank URL into an empty placeholder Box and otherwise forwards to KukuChatWebViewContent, with
 * alpha and zIndex set from visibility.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.zIndex
import cn.evterel.app.feature.common.webview.KukuChatWebViewContent
import cn.evterel.app.feature.webapp.ui.WebAppTab

@Composable
fun WebAppTabContentHost(
    selectedTab: WebAppTab,
    previewTabUrl: String?,
    codeTabUrl: String?,
    manageTabUrl: String?,
    modifier: Modifier = Modifier,
    deferredJsList: List<String> = emptyList()
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Preview and Manage keep their page state across tab switches and do not reload; the same
        // deferredJsList goes to all three tabs.
        WebViewTab(
            url = previewTabUrl,
            visible = selectedTab == WebAppTab.Preview,
            modifier = Modifier.fillMaxSize(),
            deferredJsList = deferredJsList,
            preserveState = true,
            reloadOnShow = false
        )
        // Code is the only tab that drops its state and reloads each time it becomes visible.
        WebViewTab(
            url = codeTabUrl,
            visible = selectedTab == WebAppTab.Code,
            modifier = Modifier.fillMaxSize(),
            deferredJsList = deferredJsList,
            preserveState = false,
            reloadOnShow = true
        )
        WebViewTab(
            url = manageTabUrl,
            visible = selectedTab == WebAppTab.Manage,
            modifier = Modifier.fillMaxSize(),
            deferredJsList = deferredJsList,
            preserveState = true,
            reloadOnShow = false
        )
    }
}

@Composable
fun WebViewTab(
    url: String?,
    visible: Boolean,
    modifier: Modifier = Modifier,
    deferredJsList: List<String> = emptyList(),
    preserveState: Boolean = false,
    reloadOnShow: Boolean = false
) {
    // Both null and blank strings resolve to null; for example, a URL of two spaces takes the
    // placeholder path.
    val resolvedUrl = url?.takeIf { !it.isBlank() }
    if (resolvedUrl == null) {
        Box(modifier = modifier)
        return
    }
    // Hidden tabs stay composed; they are only made transparent and moved behind the visible one.
    KukuChatWebViewContent(
        resolvedUrl,
        modifier.alpha(if (visible) 1f else 0f).zIndex(if (visible) 1f else 0f),
        isVisible = visible,
        preserveState = preserveState,
        reloadOnShow = reloadOnShow,
        showLoading = false,
        deferredJsList = deferredJsList
    )
}
