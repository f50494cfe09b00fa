/*
 * Hands a page's state, navigator and JS bridge to the multiplatform WebView composable, so the
 * page's navigation and bridge calls go through the objects its hybrid session owns.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.WebViewNavigator
import com.multiplatform.webview.web.WebViewState

/** A page's WebView wired to its hybrid session's navigator and JS bridge. */
@Composable
fun HybridWebView(
    state: WebViewState,
    navigator: WebViewNavigator,
    jsBridge: WebViewJsBridge,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (android.webkit.WebView) -> Unit = {},
) {
    // Every argument passes straight through; captureBackPresses defaults to true, letting the
    // WebView take back presses for its own history, and onCreated receives the platform WebView.
    WebView(
        state = state,
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        webViewJsBridge = jsBridge,
        onCreated = onCreated,
    )
}
