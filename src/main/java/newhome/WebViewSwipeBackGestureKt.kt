package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

// Whether a WebView overlay is currently showing; read by the back gesture guard.
val overlayActive = mutableStateOf(false)

@Composable
fun WebViewOverlayBackGestureGuard() {
    // Reading .value here recomposes the guard whenever overlayActive changes.
    WebViewOverlayGuard(overlayActive.value)
}
