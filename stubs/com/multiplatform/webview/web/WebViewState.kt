// Stand-in for compose-webview-multiplatform's WebViewState (not served on Maven Central).
package com.multiplatform.webview.web

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import newhome.WebViewLoadState
import newhome.WebViewConfig
import newhome.WebViewError

/**
 * The observable state of one web view: the content to show, the load progress, the last URL
 * and title the page reported, and the errors of the current request. [WebView] keeps it up to
 * date from the android.webkit callbacks.
 */
class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)

    var loadingState: WebViewLoadState by mutableStateOf<WebViewLoadState>(WebViewLoadState.Initializing.INSTANCE)

    var lastLoadedUrl: String? by mutableStateOf(null)

    var pageTitle: String? by mutableStateOf(null)

    /** Cleared when a new page starts loading. */
    val errorsForCurrentRequest: SnapshotStateList<WebViewError> = mutableStateListOf()

    val webSettings: WebViewConfig = WebViewConfig()

    /** The platform view while it is composed. */
    var nativeWebView: android.webkit.WebView? = null
        internal set
}
