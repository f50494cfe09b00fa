package cn.evterel.app.feature.common.webview

import newhome.AppGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import co.touchlab.kermit.Severity
import com.multiplatform.webview.web.WebViewNavigator
import newhome.SafeAreaInsets
import com.multiplatform.webview.web.WebViewState
import newhome.currentSafeAreaInsets

/**
 * Observe safe-area insets and bridge them into a WebView as CSS variables.
 *
 * Whenever the page reaches the finished load state, `--kmp-safe-area-top` and
 * `--kmp-safe-area-bottom` are written on the document root.
 *
 * [consumeBottom] injects bottom = 0 instead of the real bottom inset.
 */
@Composable
fun ObserveSafeAreaInsets(
    state: WebViewState,
    navigator: WebViewNavigator,
    consumeBottom: Boolean = false,
) {
    val raw = currentSafeAreaInsets()
    val insets = if (consumeBottom) raw.copy(raw.top, 0f) else raw
    LaunchedEffect(state, navigator, insets) {
        snapshotFlow { state.loadingState }
            .collect(InsetsStateCollector(navigator, insets))
    }
}

internal fun applySafeAreaInsets(
    navigator: WebViewNavigator,
    insets: SafeAreaInsets,
) {
    evaluateSafeAreaScript(navigator, insets)
}

private fun evaluateSafeAreaScript(
    navigator: WebViewNavigator,
    insets: SafeAreaInsets,
) {
    navigator.evaluateJavaScript(
        "(function(){var root=document.documentElement;root.style.setProperty('--kmp-safe-area-top','${insets.top}px');root.style.setProperty('--kmp-safe-area-bottom','${insets.bottom}px');})();",
        { result -> logSafeAreaResult(insets, result) },
    )
}

private fun logSafeAreaResult(insets: SafeAreaInsets, result: String) {
    val logger = AppGraph.logger
    if (logger.config.minSeverity <= Severity.Debug) {
        logger.processLog(
            Severity.Debug,
            "SafeAreaInsets",
            null,
            "${insets.top} bottom=${insets.bottom}$result",
        )
    }
}
