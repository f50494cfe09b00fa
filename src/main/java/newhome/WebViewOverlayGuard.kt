package newhome

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** While a WebView overlay shows, back (and the back swipe) is held here instead of leaving the page. */
@Composable
fun WebViewOverlayGuard(active: Boolean) {
    BackHandler(enabled = active) {}
}
