/*
 * Sends the on-screen keyboard height, in dp, to the web page as a keyboardHeightChange message.
 * ObserveKeyboardHeight collects only while LocalIsActive is true. It converts the IME bottom
 * inset to dp inside a snapshotFlow and hands settled values to sendKeyboardHeight, which builds
 * the JSON payload, posts it through the navigator and logs it.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity

import com.multiplatform.webview.web.WebViewNavigator
import com.multiplatform.webview.web.WebViewState

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import kotlin.math.roundToInt

import newhome.AppGraph
import newhome.WebViewLoadState
import newhome.postMessage

/**
 * 可见时监听 IME 高度（dp），去重并防抖 120ms 后推送给 Web 端；页面未加载完成时不推送。
 */
@Composable
fun ObserveKeyboardHeight(state: WebViewState, navigator: WebViewNavigator) {
    val visible = LocalIsActive.current
    // rememberUpdatedState lets the running effect read the latest density and insets without
    // restarting.
    val currentDensity by rememberUpdatedState(LocalDensity.current)
    val currentIme by rememberUpdatedState(WindowInsets.ime)

    // Keying on visible means turning inactive cancels collection and turning active starts a
    // fresh one.
    LaunchedEffect(state, navigator, visible) {
        if (!visible) return@LaunchedEffect
        // After the 120 ms debounce, the second distinctUntilChanged skips a settled height equal
        // to the last delivered one.
        snapshotFlow {
            // -1 passes through the operators but is dropped at collect, so nothing is sent before
            // loading finishes.
            if (state.loadingState !is WebViewLoadState.Finished) {
                -1
            } else {
                val d = currentDensity
                // getBottom gives pixels, and dividing by density yields dp; for example, 840 px
                // at density 2.625 becomes 320.
                val bottom = currentIme.getBottom(d)
                (bottom / d.density).roundToInt()
            }
        }.distinctUntilChanged().debounce(120).distinctUntilChanged().collect { height ->
            if (height == -1) return@collect
            sendKeyboardHeight(navigator, height)
        }
    }
}

private fun sendKeyboardHeight(navigator: WebViewNavigator, height: Int) {
    val params = buildJsonObject {
        put("height", height)
    }

    navigator.postMessage(type = "keyboardHeightChange", props = params, false)
    AppGraph.logger.i(tag = "KeyboardHeight") { "推送键盘高度 keyboardHeightChange height=$height" }
}
