// Stand-in for compose-webview-multiplatform's WebContent (not served on Maven Central).
package com.multiplatform.webview.web

/** What a [WebViewState] shows: a URL, or nothing of its own (loads then go through the navigator). */
sealed class WebContent {
    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap(),
    ) : WebContent()

    data object NavigatorOnly : WebContent()
}
