// Stand-in for compose-webview-multiplatform's request interception (not served on Maven Central).
package com.multiplatform.webview.request

import com.multiplatform.webview.web.WebViewNavigator

/** A navigation the page starts, as android.webkit reports it. */
data class WebRequest(
    val url: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val isForMainFrame: Boolean = false,
    val isRedirect: Boolean = false,
    val method: String = "GET",
)

/** What to do with an intercepted navigation. */
sealed interface WebRequestInterceptResult {
    /** Let the web view load it. */
    data object Allow : WebRequestInterceptResult

    /** Drop it. */
    data object Reject : WebRequestInterceptResult

    /** Drop it and load [request] through the navigator instead. */
    data class Modify(val request: WebRequest) : WebRequestInterceptResult
}

/** Decides about each main-frame navigation of a [com.multiplatform.webview.web.WebView]. */
interface RequestInterceptor {
    fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult
}
