// Stand-in for compose-webview-multiplatform's Android clients (not served on Maven Central).
package com.multiplatform.webview.web

import android.graphics.Bitmap
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult
import newhome.WebViewLoadState
import newhome.WebViewError

/** Platform views and clients handed to [WebView]. */
class PlatformWebViewParams(
    val client: AccompanistWebViewClient? = null,
    val chromeClient: AccompanistWebChromeClient? = null,
)

/**
 * The web client [WebView] installs: it reports page starts, finishes and errors to the state,
 * keeps the navigator's history flags, injects the JS bridge and asks the navigator's request
 * interceptor about main-frame navigations. Subclasses call super.
 */
open class AccompanistWebViewClient : WebViewClient() {
    lateinit var state: WebViewState
        internal set
    lateinit var navigator: WebViewNavigator
        internal set
    internal var jsBridge: WebViewJsBridge? = null

    override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadingState = WebViewLoadState.Loading(0f)
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.lastLoadedUrl = url
    }

    override fun onPageFinished(view: android.webkit.WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = WebViewLoadState.Finished.INSTANCE
        state.lastLoadedUrl = url
        navigator.updateHistory(view)
        jsBridge?.let { view.evaluateJavascript(it.initScript(), null) }
    }

    override fun doUpdateVisitedHistory(view: android.webkit.WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.updateHistory(view)
    }

    override fun onReceivedError(view: android.webkit.WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        state.errorsForCurrentRequest.add(
            WebViewError(error.errorCode, error.description?.toString() ?: "", request.isForMainFrame),
        )
    }

    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
        val interceptor = navigator.requestInterceptor ?: return false
        if (!request.isForMainFrame) return false
        val webRequest = WebRequest(
            url = request.url.toString(),
            headers = request.requestHeaders?.toMutableMap() ?: mutableMapOf(),
            isForMainFrame = true,
            isRedirect = request.isRedirect,
            method = request.method ?: "GET",
        )
        return when (val result = interceptor.onInterceptUrlRequest(webRequest, navigator)) {
            WebRequestInterceptResult.Allow -> false
            WebRequestInterceptResult.Reject -> true
            is WebRequestInterceptResult.Modify -> {
                navigator.loadUrl(result.request.url, result.request.headers)
                true
            }
        }
    }
}

/** The chrome client [WebView] installs: load progress, page title and, when verbose, console lines. */
open class AccompanistWebChromeClient : WebChromeClient() {
    lateinit var state: WebViewState
        internal set

    override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (state.loadingState !is WebViewLoadState.Finished) {
            state.loadingState = WebViewLoadState.Loading(newProgress / 100f)
        }
    }

    override fun onReceivedTitle(view: android.webkit.WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle = title
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (state.webSettings.chromeSettings.verboseEnabled) {
            Log.d("WebViewConsole", "${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
